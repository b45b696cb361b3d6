package autotext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import L0.textUnit

/**
 * The app's AutoSizeText (app.components) in the compiled form UiLambda calls: the font sizes come
 * as packed TextUnits; the parameters the callers leave to their defaults (defaults mask) keep
 * AutoSizeText's own; the alignment is the one of the box the text is centred in.
 */
object AutoSizeText {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun autoSizeText(
        text: String, modifier: Modifier?, color: Color, p3: Any?, p4: Any?, p5: Long, minFontSize: Long, maxFontSize: Long,
        p8: Any?, fontWeight: FontWeight?, p10: Any?, p11: Long, p12: Any?, alignment: Alignment?, p14: Int, p15: Boolean,
        p16: Int, p17: Int, p18: Any?, p19: Any?, p20: Float, composer: Composer, changed: Int, changed1: Int, changed2: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            app.components.AutoSizeText(
                text, modifier ?: Modifier, color, fontWeight, maxFontSize = textUnit(maxFontSize), minFontSize = textUnit(minFontSize),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
