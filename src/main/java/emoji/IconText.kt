/*
 * Passes every argument to AudioComposeUtils.labelText unchanged and in order, and returns what it
 * returns; only the types of the untyped slots change.
 */
package emoji

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.AudioComposeUtils

/**
 * A filter's icon (an emoji) as the auto-size text (AudioComposeUtils.labelText) that the filter
 * screens call with every other parameter at its default: it grows to fill its box.
 */
object IconText {
    /**
     * The untyped slots among p8 to p19 are cast to nullable Compose types (FontStyle, FontWeight,
     * FontFamily, TextDecoration, Alignment, Function1, TextStyle), so null passes through but a
     * wrong type throws ClassCastException.
     */
    @JvmStatic
    fun iconText(
        text: String, modifier: Modifier?, color: Long, p3: Any?, p4: Any?, p5: Long, p6: Long, p7: Long, p8: Any?, p9: Any?,
        p10: Any?, p11: Long, p12: Any?, p13: Any?, p14: Int, p15: Boolean, p16: Int, p17: Int, p18: Any?, p19: Any?,
        p20: Float, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = AudioComposeUtils.labelText(
        text, modifier, color, p3, p4, p5, p6, p7, p8 as androidx.compose.ui.text.font.FontStyle?,
        p9 as androidx.compose.ui.text.font.FontWeight?, p10 as androidx.compose.ui.text.font.FontFamily?, p11,
        p12 as androidx.compose.ui.text.style.TextDecoration?, p13 as androidx.compose.ui.Alignment?, p14, p15, p16,
        p17, p18 as Function1<*, *>?, p19 as androidx.compose.ui.text.TextStyle?, p20, composer, changed, changed1, changed2, defaults,
    )
}
