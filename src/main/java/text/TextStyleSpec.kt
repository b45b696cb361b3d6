/*
 * Two static helpers. One copies a style with a new colour, size, weight and an alignment picked
 * from an int; the other measures a plain string.
 */
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** TextStyle.copy as the decompiled code calls it: a colour, size, weight and alignment (TextAlign's number) over [style]. */
object TextStyleSpec {
    /**
     * Alignment numbers not listed fall to Start, which covers 5 and anything outside 1 to 6. For
     * example, 0 gives Start and 3 gives Center.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun copy(
        style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: Any?,
        letterSpacing: Long, background: Any?, textAlign: Int, lineHeight: Long, lineHeightStyle: Any?, textIndent: Any?, defaults: Int
    ): TextStyle = style.copy(
        color = color, fontSize = fontSize, fontWeight = fontWeight,
        textAlign = when (textAlign) { 1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify; 6 -> TextAlign.End; else -> TextAlign.Start }
    )
}

/** TextMeasurer.measure of a plain text with a style. */
object TextLayoutMeasurer {
    /**
     * Every other measure parameter keeps its default.
     */
    @JvmStatic fun measure(measurer: androidx.compose.ui.text.TextMeasurer, text: String, style: TextStyle): MeasuredText =
        measurer.measure(text, style)
}
