/*
 * Static helpers for Java callers: setting a colour's alpha, and clamping and stepping Ints.
 */
package mathutil

import androidx.compose.ui.graphics.Color

/**
 * coerceIn throws when the range's last is below its first, as in a downTo range, while
 * coerceBetween returns min in that case: value 5, min 8 and max 3 give 8. stepBy throws unless
 * step is positive.
 */
object MathUtils {
    /** The colour with [alpha], as its packed value. */
    @JvmStatic fun withAlpha(color: Color, alpha: Float): ULong = color.copy(alpha = alpha).value

    /** [value] within [range]'s first and last. */
    @JvmStatic fun coerceIn(value: Int, range: IntProgression): Int = value.coerceIn(range.first, range.last)

    /** [value] at most [max] and then at least [min] (min wins when max is below it). */
    @JvmStatic fun coerceBetween(value: Int, min: Int, max: Int): Int = value.coerceAtMost(max).coerceAtLeast(min)

    /** [range] by [step]. */
    @JvmStatic fun stepBy(step: Int, range: IntProgression): IntProgression = range step step
}
