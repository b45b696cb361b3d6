/*
 * Three-argument composable body shared by eight singleton slots, picking its content by kind.
 * Kinds 0, 4 and 6 show one resolved message through the Toast2 receiver, and kinds 1 and 3 show
 * other strings the same way. Kind 2 shows the primary button text, and kind 5 draws the emphasis
 * icon, a small spacer and a label. Kind 7 or any unmatched kind does the same as kind 5 with the
 * primary icon and label. Every branch casts the composer and flags arguments, skips its work when
 * flags and composer allow, and returns Unit.
 */
package app.playlist.editor

import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.theme.ThemeDimensions.Companion as DimensionsHolder
import app.theme.ThemeSpacing.Companion as SpacingsHolder
import app.audio.ui5.PainterResources
import app.media3.LazyFactory
import app.resources.ComposeResources
import app.resources.IconResources
import app.resources2.ExtraStrings
import app.ui3.Toast2
import app.util2.StringResources
import app.vectorgraphics.Composer
import labels.LabelResources
import layout.ButtonRowScope
import layout.Spacer
import material.IconViews
import material.TextViews
import ui.EmptyModifier

public class ComposableSlot(
    @JvmField public val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    public override operator fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // EmptyModifier is the base to which the icon size and spacer width are applied.
        val modifier = EmptyModifier
        when (this.kind) {
            // ToastTitle, ToastAction and ToastDismiss all land here, so all three render the same
            // message.
            0, 4, 6 -> {
                val toast = receiver as Toast2
                val composer = composerArg as Composer
                var flags = (flagsArg as Number).toInt()
                // Records whether the toast receiver changed since the last composition.
                if ((flags and 6) == 0) {
                    // Runs only when the bits for 2 and 4 are both clear: bit 8 selects
                    // changedInstance over changed, and the answer sets 4 when the toast changed
                    // or 2 when it did not; for example, flags 16 with an unchanged toast becomes
                    // 18.
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(toast) else composer.changedInstance(toast)) 4 else 2
                }
                // Mask 0x13 checks bits 1, 2 and 16, and only the value 18 lets a skipping
                // composer jump past the group; flags 2 gives 2, so it always recomposes.
                if ((flags and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val string: String = StringResources.resolveString(LazyFactory.messageResource(), composer, 0)
                    // Shifting left by 3 and masking with 0x70 moves bits 2 to 8 up to 16 to 64,
                    // so flags 18 passes 16.
                    toast.message(string, composer, flags shl 3 and 0x70)
                }
            }
            // Uses the same change check and skip rule as kinds 0, 4 and 6, but resolves the
            // toastBody string.
            1 -> {
                val toast = receiver as Toast2
                val composer = composerArg as Composer
                var flags = (flagsArg as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(toast) else composer.changedInstance(toast)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val string_2: String = StringResources.resolveString(ComposeResources.toastBody.value, composer, 0)
                    toast.message(string_2, composer, flags shl 3 and 0x70)
                }
            }
            2 -> {
                // The ButtonRowScope receiver is cast but never read, so no change bits are
                // computed for it.
                receiver as ButtonRowScope
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                // Mask 0x11 checks bits 1 and 16, and only the value 16 lets a skipping composer
                // jump past; for example, flags 17 never skips.
                if ((flags and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        StringResources.resolveString(ComposeResources.primaryButtonText.value, composer, 0),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            // Handled like kind 1, but resolves toastSubtitle instead.
            3 -> {
                val toast = receiver as Toast2
                val composer = composerArg as Composer
                var flags = (flagsArg as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(toast) else composer.changedInstance(toast)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val string_3: String = StringResources.resolveString(ComposeResources.toastSubtitle.value, composer, 0)
                    toast.message(string_3, composer, flags shl 3 and 0x70)
                }
            }
            5 -> {
                receiver as ButtonRowScope
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The painter lookup sits in its own replace group with a fixed key, and the
                    // group is closed before the icon is drawn.
                    composer.startReplaceGroup(153728165)
                    val painter = PainterResources.painter(IconResources.emphasisIcon.value, composer)
                    composer.finishGroup(false)
                    // The icon size comes from the current dimensions and the spacer width from
                    // the current spacing; icon and label share the emphasisContent color.
                    val colors = AppTheme.colors()
                    IconViews.icon(
                        painter,
                        null,
                        androidx.compose.foundation.layout.c_2.n(modifier, DimensionsHolder.current().iconSize),
                        colors.emphasisContent,
                        composer,
                        48,
                        0,
                    )
                    Spacer.place(composer, androidx.compose.foundation.layout.c_2.q(modifier, SpacingsHolder.current().small))
                    val label: String = StringResources.resolveString(LabelResources.emphasisLabel(), composer, 0)
                    val style = AppTypography.ButtonNormal
                    TextViews.text(
                        label, null, AppTheme.colors().emphasisContent, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65530,
                    )
                }
            }
            else -> {
                // Kind 7 and any unmatched kind come here; this mirrors kind 5 with the primary
                // icon, the primaryContent color and the primaryButtonLabel string.
                receiver as ButtonRowScope
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(129840655)
                    val painter = PainterResources.painter(IconResources.primaryIcon.value, composer)
                    composer.finishGroup(false)
                    val colors = AppTheme.colors()
                    IconViews.icon(
                        painter,
                        null,
                        androidx.compose.foundation.layout.c_2.n(modifier, DimensionsHolder.current().iconSize),
                        colors.primaryContent,
                        composer,
                        48,
                        0,
                    )
                    Spacer.place(composer, androidx.compose.foundation.layout.c_2.q(modifier, SpacingsHolder.current().small))
                    val label: String = StringResources.resolveString(ExtraStrings.primaryButtonLabel.value, composer, 0)
                    val style = AppTypography.ButtonNormal
                    TextViews.text(
                        label, null, AppTheme.colors().primaryContent, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65530,
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Fixed instances whose kinds select the branches above; kinds 0, 4 and 6 share one branch.
     */
    public companion object {
        @JvmField
        public val ToastTitle: ComposableSlot = ComposableSlot(0)

        @JvmField
        public val ToastBody: ComposableSlot = ComposableSlot(1)

        @JvmField
        public val PrimaryButtonText: ComposableSlot = ComposableSlot(2)

        @JvmField
        public val ToastSubtitle: ComposableSlot = ComposableSlot(3)

        @JvmField
        public val ToastAction: ComposableSlot = ComposableSlot(4)

        @JvmField
        public val EmphasisButton: ComposableSlot = ComposableSlot(5)

        @JvmField
        public val ToastDismiss: ComposableSlot = ComposableSlot(6)

        @JvmField
        public val PrimaryButtonWithIcon: ComposableSlot = ComposableSlot(7)
    }
}
