/*
 * Adapts the filter screens' label call to textui.AudioComposeUtils.FilterLabel. Arguments go
 * through in the same order, except that font family and font style trade places. Compose types
 * are converted into the app's own wrappers. The composer and changed words pass through
 * untouched, and only the defaults mask is rewritten to follow the new order.
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import style.TextAlign as TextDecorationHolder
import ui.TextIndent as AlignmentHolder

/** The filter screens' composables in the by-hand form of their decompiled callers. */
object AudioComposeUtils {
    /**
     * A text whose font size is the largest that fits its box (the app's auto-size text,
     * textui.AudioComposeUtils.FilterLabel), as its decompiled callers pass it: text units as packed
     * longs, the colour as a Color or its packed value, the composer, three changed words and a mask
     * whose bit n leaves argument n at its default. Sizes left at their defaults come from the box.
     */
    @JvmStatic
    @JvmName("labelText")
    fun labelText(
        text: String, modifier: Modifier?, color: Any?, suggestedSizes: Any?, suggestedSizesStatus: Any?, step: Long,
        minSize: Long, maxSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, alignment: Alignment?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, lineSpacingRatio: Float,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        // FilterLabel takes the font family at argument 8 and the font style at 10: their mask bits swap.
        val mask = (defaults and 0x500.inv()) or ((defaults shr 8 and 1) shl 10) or ((defaults shr 10 and 1) shl 8)
        // A Color is passed as its packed value in a Long, a Long is passed as is, and anything
        // else, null included, becomes 16L. suggestedSizes and its status are cast, so a wrong
        // type throws ClassCastException; null font, decoration and alignment values stay null.
        // Mask example: defaults 0x100 (bit 8 alone) becomes 0x400, while 0x500 stays 0x500.
        textui.AudioComposeUtils.FilterLabel(
            text, modifier, (color as? Color)?.value?.toLong() ?: (color as? Long ?: 16L), suggestedSizes as List<*>?,
            suggestedSizesStatus as app.ui2.Shape?, step, minSize, maxSize, fontFamily?.let { font.FontFamily(it) },
            fontWeight?.let { font.FontWeight(it) }, fontStyle?.let { font.FontStyle(it) }, letterSpacing,
            textDecoration?.let(::TextDecorationHolder), alignment?.let(::AlignmentHolder), overflow, softWrap, maxLines, minLines,
            onTextLayout, style, lineSpacingRatio, composer, changed, changed1, changed2, mask,
        )
    }
}
