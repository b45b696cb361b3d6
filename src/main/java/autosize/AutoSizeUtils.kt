/*
 * Support code for an auto-sizing text composable. It provides a remembered measurer, a search for
 * the largest font size that fits, and a style copy driven by a defaults mask. The caller checks
 * each candidate size with its own overflow predicate, and binarySearch keeps no state between
 * calls.
 */
package autosize

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import textunit.TextUnits

/** The auto-size text's helpers: its remembered measurer, its size search and its style copy. */
object AutoSizeUtils {
    /** rememberTextMeasurer() with its default cache size, held as the fit predicate takes it. */
    @JvmStatic
    fun rememberTextMeasurer(composer: Composer): text.TextMeasurer =
        text.TextMeasurer(widgets.AudioComposeUtils.rememberTextMeasurerState(composer))

    /**
     * Binary search over the candidates [element] gives for [range] (smallest first): the largest
     * candidate that does not overflow, or the smallest one when they all do.
     */
    @JvmStatic
    fun <T> binarySearch(range: IntProgression, element: (Int) -> T, overflows: (T) -> Boolean): T {
        // Counts the candidates from first to last by step. For example, 12..20 step 2 gives (20 -
        // 12) / 2 + 1 = 5 candidates: 12, 14, 16, 18 and 20.
        val count = if (range.isEmpty()) 0 else (range.last - range.first) / range.step + 1
        // An empty range throws IllegalArgumentException instead of returning a size.
        require(count > 0) { "No font size to choose from." }
        var low = 0
        var high = count - 1
        // best starts at index 0, so when every candidate overflows, the first (smallest) one is
        // returned.
        var best = 0
        while (low <= high) {
            // The unsigned shift halves low + high correctly even if the sum passes Int.MAX_VALUE.
            val mid = (low + high) ushr 1
            // Assumes that once a size overflows, every larger one does too. For 12..20 step 2
            // with 18 and 20 overflowing: mid 2 (16) fits, so best becomes 2. Then mid 3 (18)
            // overflows, so high drops to 2, and the search returns 16.
            if (overflows(element(range.first + mid * range.step))) {
                high = mid - 1
            } else {
                best = mid
                low = mid + 1
            }
        }
        // element is called once more for the winning index, so that candidate is built again
        // rather than reused.
        return element(range.first + best * range.step)
    }

    /**
     * TextStyle.copy in the compiled form the auto-size text calls: colour and text units packed, the
     * text align as its value (Int.MIN_VALUE unspecified) and a mask in TextStyle.copy's bit order
     * (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing, 12 textDecoration,
     * 15 textAlign, 17 lineHeight, 18 textIndent, 20 lineHeightStyle) whose set bits keep the style's own value.
     */
    @JvmStatic
    fun copyStyle(
        style: TextStyle, color: Long, fontSize: Long, fontStyle: font.FontStyle?, fontWeight: font.FontWeight?,
        fontFamily: font.FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int,
        lineHeight: Long, textIndent: TextIndent?, lineHeightStyle: LineHeightStyle?, defaults: Int,
    ): TextStyle {
        // A clear bit means the passed argument replaces the style's value. For example, defaults
        // 0b10 keeps style.fontSize and takes every other argument. A null fontWeight, fontStyle
        // or fontFamily that is taken this way clears that attribute in the copy.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) TextUnits.of(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight?.value else style.fontWeight,
            fontStyle = if (given(3)) fontStyle?.value else style.fontStyle,
            fontFamily = if (given(5)) fontFamily?.value else style.fontFamily,
            letterSpacing = if (given(7)) TextUnits.of(letterSpacing) else style.letterSpacing,
            textDecoration = if (given(12)) textDecoration else style.textDecoration,
            textAlign = if (!given(15)) style.textAlign
                else if (textAlign == Int.MIN_VALUE) TextAlign.Unspecified else textstyle.TextAlign(textAlign),
            lineHeight = if (given(17)) TextUnits.of(lineHeight) else style.lineHeight,
            textIndent = if (given(18)) textIndent else style.textIndent,
            lineHeightStyle = if (given(20)) lineHeightStyle else style.lineHeightStyle,
        )
    }
}
