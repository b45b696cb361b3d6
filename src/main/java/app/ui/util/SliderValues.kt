/*
 * Converts a slider fraction into a value of a ValueRange, with optional snapping to steps.
 */
package app.ui.util

import ranges.ValueRange

/** Slider value arithmetic. */
object SliderValues {
    /**
     * The value at [fraction] (0 at the range's start, 1 at its end) of [range]; a positive [step]
     * snaps it to the nearest multiple of step from the start, kept inside the range.
     */
    @JvmStatic
    fun fromFraction(fraction: Float, step: Float, range: ValueRange): Float {
        val start = range.start
        val end = range.endInclusive
        var value = start + (end - start) * fraction
        if (step > 0f) {
            // Math.round rounds halves up. For example, range 0..10 with step 3 and fraction 0.5
            // gives 5, which is 1.67 steps, rounded to 2, so the value is 6.
            value = start + Math.round((value - start) / step) * step
        }
        // minOf and maxOf accept a reversed range, one whose start lies above its end. In that
        // case a fraction of 1 still gives end.
        return value.coerceIn(minOf(start, end), maxOf(start, end))
    }
}
