/*
 * Passes every argument of the auto-size text call unchanged to AudioComposeUtils.labelText. On
 * the way, it casts the untyped slots p8, p10, p12, p18 and p19 to font style, font family, text
 * decoration, a one-argument function and text style. A slot holding another non-null type throws
 * ClassCastException, while null goes through. The composer, change masks and defaults mask are
 * forwarded as received.
 */
package autotext

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import components.AudioComposeUtils

/**
 * The app's auto-size text (components.AudioComposeUtils.labelText) under the name UiLambda calls:
 * the same compiled form, font sizes as packed TextUnits and a defaults mask.
 */
object AutoSizeText {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun autoSizeText(
        text: String, modifier: Modifier?, color: Color, p3: Any?, p4: Any?, p5: Long, minFontSize: Long, maxFontSize: Long,
        p8: Any?, fontWeight: FontWeight?, p10: Any?, p11: Long, p12: Any?, alignment: Alignment?, p14: Int, p15: Boolean,
        p16: Int, p17: Int, p18: Any?, p19: Any?, p20: Float, composer: Composer, changed: Int, changed1: Int, changed2: Int,
        defaults: Int,
    ) = AudioComposeUtils.labelText(
        text, modifier, color, p3, p4, p5, minFontSize, maxFontSize, p8 as androidx.compose.ui.text.font.FontStyle?,
        fontWeight, p10 as androidx.compose.ui.text.font.FontFamily?, p11, p12 as androidx.compose.ui.text.style.TextDecoration?,
        alignment, p14, p15, p16, p17, p18 as Function1<*, *>?, p19 as androidx.compose.ui.text.TextStyle?, p20, composer,
        changed, changed1, changed2, defaults,
    )
}
