/*
 * Draws a button's text label as a composable callback and picks one of two text widgets by
 * variant. Variant 0 passes the label to MediaText with the theme's emphasis content color and
 * ButtonNormal typography. Every other variant passes it to AudioComposeUtils.FilterLabel with the
 * primary content color, two sp sizes, a label alignment and a font weight. Both branches check
 * the changed flags first and may skip drawing.
 */
package app.ui2

import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import dimens.AppNavigator
import fonts.FontWeights
import layout.WeightModifiers
import material.MediaText
import runtime.UiComposer
import ui.Alignments
import widgets.AudioComposeUtils

/** Label content: variant 0 is the EmphasisButton label, any other variant the PrimaryButton label. */
class ButtonLambda(val label: String, val variant: Int) : (WeightModifiers, UiComposer, Int) -> Unit {
    override fun invoke(weightModifiers: WeightModifiers, composer: UiComposer, changed: Int) {
        when (variant) {
            0 -> {
                // Masking with 0x11 keeps two bits, and the result equals 16 only when 0x10 is set
                // and 0x01 is clear. For example, changed 0x10 gives 16, so drawing is skipped if
                // canSkip allows it, while 0x11 gives 17 and the label is drawn.
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val colors743 = AppTheme.colors().emphasisContent
                    val style744 = AppTypography.ButtonNormal
                    MediaText.render(
                        label, null, colors743, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        style744, composer, 0, 0, 65530
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val tokens = AppTheme.colors()
                    val captionStyle = AppNavigator.sp(11)
                    val iconSize = AppNavigator.sp(15)
                    val vAlign = Alignments.labelAlignment
                    val showLockIcon = FontWeights.buttonWeight

                    AudioComposeUtils.FilterLabel(
                        label, null, tokens.primaryContent, null, null, 0L, captionStyle, iconSize,
                        null, showLockIcon, null, 0L, null, vAlign, 0, false, 0, 0,
                        null, null, 0.0f, composer, 819462144, 3072, 0, 2088250
                    )
                }
            }
        }
    }
}
