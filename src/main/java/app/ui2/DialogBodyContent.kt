/*
 * Composes a dialog body in which a full-size box holds a full-width panel whose height bound is
 * ScreenSize.height times spacing, padded by contentPadding. The panel contains the caller's
 * content column, a small spacer and one full-width continue button. Nodes are emitted with the
 * same create-or-reuse sequence used by DialogActionsContent. The continue button runs a
 * DismissAction built from state and onResult, which is kept across recompositions until either of
 * them changes.
 */
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.NoInspectorInfo
import S.d_2
import app.actions.DismissAction
import app.buttons.Buttons
import app.layout.ClickBlocker
import app.layout.ScreenSize
import app.theme.AppColors
import app.theme.Dimensions
import app.theme.Spacings

/**
 * Dialog content: a full-size box holding a panel capped at [spacing] times the
 * screen height, with the content slot followed by a continue button.
 *
 * @param spacing Fraction of the screen height used as the maximum panel height.
 * @param contentPadding Padding applied to the panel.
 * @param arrangement Vertical arrangement for the content slot column.
 * @param alignment Horizontal alignment for the content slot column.
 * @param state Submitter handed to the continue action.
 * @param onResult Callback handed to the continue action.
 * @param content Composable lambda rendering the body content.
 */
class DialogBodyContent(
    @JvmField val spacing: Float,
    @JvmField val contentPadding: A.l0_2,
    @JvmField val arrangement: Arrangement.Vertical,
    @JvmField val alignment: Alignment.Horizontal,
    @JvmField val state: PendingSubmitter,
    @JvmField val onResult: (Boolean) -> Unit,
    @JvmField val content: a0.o_2,
) : Function3<BoxScope, S.p, Int, Unit> {

    override fun invoke(
        scope: BoxScope,
        composer: S.p,
        changed: Int,
    ) {
        // Rendering is skipped only if changed masked with 0x11 equals 16 and composer.A() returns
        // true; any other mask value, such as 1 or 17, renders.
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.O()
        } else {
            val modifier = Modifier

            // Outer box
            val boxModifier = A.c_2.h(modifier)
            val boxPolicy = A.q_2.e(Alignment.TopStart, false)
            val boxHash = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = e0.a_2.d(composer, boxModifier)
            val constructor = C0.j.b
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = C0.j.f
            d_2.Z(composer, boxPolicy, setMeasurePolicy)
            val setLocals = C0.j.e
            d_2.Z(composer, boxLocals, setLocals)
            val setHash = C0.j.g
            if (composer.O || composer.J() != boxHash) {
                r8.a_2.n(boxHash, composer, boxHash, setHash)
            }
            val setModifier = C0.j.d
            d_2.Z(composer, boxMaterialized, setModifier)

            // Panel
            val centerHorizontally = Alignment.CenterHorizontally
            val columnArrangement = A.j.d
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val screenHeight = ScreenSize.height
            // The bound passed to c_2.g is ScreenSize.height times spacing, with 0.0f as the other
            // value, so a height of 800 and a spacing of 0.6 give 480. The result is then clipped
            // to the theme corner radius.
            val clipped =
                W5.G_2.J(
                    androidx.compose.foundation.layout.c_2.g(fullWidth, 0.0f, screenHeight * spacing, 1),
                    Dimensions.current().cornerRadius,
                )
            val colors = AppColors.current()
            val shape = l0.q_2.a
            val withBackground = androidx.compose.foundation.a_2.a(clipped, colors.p, shape)
            // Here contentPadding pads the whole panel rather than only the content column, so the
            // continue button is inset by it too.
            val panelModifier =
                androidx.compose.foundation.layout.a_2.l(
                    e0.a_2.b(withBackground, NoInspectorInfo, ClickBlocker.factory),
                    contentPadding,
                )
            val panelPolicy = A.y_2.a(columnArrangement, centerHorizontally, composer, 54)
            val panelHash = composer.P
            val panelLocals = composer.n()
            val panelMaterialized = e0.a_2.d(composer, panelModifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.h0()
            }
            d_2.Z(composer, panelPolicy, setMeasurePolicy)
            d_2.Z(composer, panelLocals, setLocals)
            if (composer.O || composer.J() != panelHash) {
                r8.a_2.n(panelHash, composer, panelHash, setHash)
            }
            d_2.Z(composer, panelMaterialized, setModifier)

            // Content slot
            val slotModifier =
                androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    0.0f,
                    ScreenSize.height * spacing,
                    1,
                )
            // The content column receives the same height bound as the panel, not one reduced by
            // the spacer or the button height.
            val slotPolicy = A.y_2.a(arrangement, alignment, composer, 0)
            val slotHash = composer.P
            val slotLocals = composer.n()
            val slotMaterialized = e0.a_2.d(composer, slotModifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.h0()
            }
            d_2.Z(composer, slotPolicy, setMeasurePolicy)
            d_2.Z(composer, slotLocals, setLocals)
            if (composer.O || composer.J() != slotHash) {
                r8.a_2.n(slotHash, composer, slotHash, setHash)
            }
            d_2.Z(composer, slotMaterialized, setModifier)
            content.invoke(BodyContentScope, composer, 6)
            // Closing the column right after its content makes the spacer and the continue button
            // its siblings inside the panel.
            composer.r(true)

            // Space
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, Spacings.current().small))

            // Continue Button
            val buttonModifier =
                androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    Dimensions.current().buttonHeight,
                )
            val cornerRadius = Dimensions.current().cornerRadius
            composer.U(1629479058)
            val stateChanged = composer.g(state)
            val anyChanged = stateChanged or composer.g(onResult)
            var onClickSlot: Any? = composer.J()
            // The action is created on the first run or when state or onResult changes; otherwise
            // the stored one is reused, so the button keeps the same click object.
            if (anyChanged || onClickSlot === S.l_2.a) {
                onClickSlot = DismissAction(state, onResult, 1)
                composer.e0(onClickSlot)
            }
            val onContinue = onClickSlot as Function0<*>
            composer.r(false)
            // The label comes from the shared DialogButtonContents.continueButton rather than from
            // a lambda built in this call.
            Buttons.primaryButton(
                buttonModifier,
                cornerRadius,
                null,
                onContinue,
                false,
                null,
                0L,
                DialogButtonContents.continueButton,
                composer,
                12582912,
                116,
            )
            // The two closing calls pair with the panel and the outer box, because the content
            // column was already closed after its content.
            composer.r(true)
            composer.r(true)
        }
    }
}
