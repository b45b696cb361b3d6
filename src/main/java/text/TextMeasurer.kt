/*
 * Lets callers that hold raw ints, packed longs and holder objects measure text. measure unwraps
 * each value into the type that Compose's measure takes, always with no placeholders, and wraps
 * the TextLayoutResult in Measured. The file-wide suppression lets this file reach Compose members
 * that are not publicly visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package text

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/**
 * The remembered TextMeasurer as the auto-size text's fit predicate (app.ui2.TextStyleMapper) holds
 * it, with measure in the compiled form it calls: text units and constraints as packed values.
 */
class TextMeasurer(@JvmField val measurer: androidx.compose.ui.text.TextMeasurer) {
    /**
     * Equality follows the wrapped measurer, so two wrappers of one measurer are equal and hash
     * alike.
     */
    override fun equals(other: Any?) = other is TextMeasurer && other.measurer == measurer
    override fun hashCode() = measurer.hashCode()

    /** A measured text; layout() tells whether it overflows the constraints it was measured in. */
    class Measured(@JvmField val result: TextLayoutResult) {
        // True when the text overflowed the width or height of its constraints, for example when
        // it has more lines than the maximum height holds.
        fun layout(): Boolean = result.hasVisualOverflow
    }

    /**
     * Being static, measure can be called from Java as TextMeasurer.measure(...) without an
     * instance.
     */
    companion object {
        /**
         * TextMeasurer.measure: [overflow] is a TextOverflow value (1 Clip), [constraints] packed
         * Constraints. The defaults mask leaves the placeholders (none) and skipCache at their defaults.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun measure(
            measurer: TextMeasurer, text: AnnotatedText, style: androidx.compose.ui.text.TextStyle, overflow: Int,
            softWrap: Boolean, maxLines: Int, constraints: Long, layoutDirection: units.LayoutDirection,
            density: units.Density, fontFamilyResolver: font.FontFamilyResolver, skipCache: Boolean, defaults: Int,
        ): Measured = Measured(
            measurer.measurer.measure(
                text.value, style, TextOverflow(overflow), softWrap, maxLines, emptyList(), Constraints(constraints),
                layoutDirection.value, density.value, fontFamilyResolver.value, skipCache,
            )
        )
    }
}
