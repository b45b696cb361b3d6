/*
 * Composes a dialog in which a full-size box holds a panel 0.9 times the screen width with the
 * theme background. The panel holds the caller's content column, a spacer and a row of one or two
 * equally weighted buttons. Each node is emitted by the same sequence: read composer.P and
 * composer.n(), materialize the modifier, then either create the node with the constructor or call
 * h0, and apply policy, locals, hash and modifier through d_2.Z. The primary button runs a
 * DismissAction built from state and onDismiss. The secondary one is shown only when
 * showSecondaryButton is true and calls onSecondaryClick.
 */
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.NoInspectorInfo
import S.d_2
import app.actions.DismissAction
import app.buttons.Buttons
import app.labels.StyledLabelContent
import app.layout.ClickBlocker
import app.layout.ScreenSize
import app.theme.AppColors
import app.theme.Dimensions
import app.theme.Spacings

/**
 * Dialog content with actions.
 *
 * Renders the outer container, then the content slot, then a row of
 * buttons (primary + optional secondary).
 *
 * @param contentPadding Padding applied to the content slot.
 * @param arrangement Vertical arrangement for the content slot.
 * @param alignment Horizontal alignment for the content slot.
 * @param content Composable lambda rendering the dialog body content.
 * @param state Submitter handed to the primary action.
 * @param onDismiss Callback handed to the primary action.
 * @param showSecondaryButton Whether to render the secondary button.
 * @param onSecondaryClick Callback for the secondary button.
 * @param primaryLabel Label for the primary (first) button.
 * @param secondaryLabel Label for the secondary (second) button.
 * @param buttonStyle Passed to the secondary button's content together with its label.
 */
class DialogActionsContent(
    @JvmField val contentPadding: A.l0_2,
    @JvmField val arrangement: Arrangement.Vertical,
    @JvmField val alignment: Alignment.Horizontal,
    @JvmField val content: a0.o_2,
    @JvmField val state: PendingSubmitter,
    @JvmField val onDismiss: (Boolean) -> Unit,
    @JvmField val showSecondaryButton: Boolean,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val primaryLabel: String,
    @JvmField val secondaryLabel: String,
    @JvmField val buttonStyle: Painter,
) : Function3<BoxScope, S.p, Int, Unit> {

    override fun invoke(
        scope: BoxScope,
        composer: S.p,
        changed: Int,
    ) {
        // Rendering is skipped only when the masked bits of changed equal 16 and composer.A()
        // returns true. For example, 0x10 masks to 16 and may skip, while 0x11 masks to 17 and
        // 0x01 to 1, and both of those render.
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
            // When composer.O is set, a new node is created with the constructor; otherwise h0 is
            // called. The setters that follow run in both cases.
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
            // The hash setter runs when inserting, or when the value read back differs from
            // composer.P, so an unchanged hash is not written again.
            if (composer.O || composer.J() != boxHash) {
                r8.a_2.n(boxHash, composer, boxHash, setHash)
            }
            val setModifier = C0.j.d
            d_2.Z(composer, boxMaterialized, setModifier)

            // Panel, 90% of the screen width
            val centerHorizontally = Alignment.CenterHorizontally
            val columnArrangement = A.j.d
            // The panel width is 0.9 times ScreenSize.width, so 400 gives 360. It is then clipped
            // to the theme corner radius before colors.p is painted as its background.
            val clipped =
                W5.G_2.J(
                    androidx.compose.foundation.layout.c_2.l(ScreenSize.width * 0.9f),
                    Dimensions.current().cornerRadius,
                )
            val colors = AppColors.current()
            val shape = l0.q_2.a
            val withBackground = androidx.compose.foundation.a_2.a(clipped, colors.p, shape)
            // ClickBlocker.factory is attached through e0.a_2.b after the background and before
            // the medium spacing padding, so the padding lies inside it.
            val panelModifier =
                androidx.compose.foundation.layout.a_2.m(
                    e0.a_2.b(withBackground, NoInspectorInfo, ClickBlocker.factory),
                    Spacings.current().medium,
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
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.s(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    ),
                    contentPadding,
                )
            // The content column takes the caller's arrangement and alignment, spans the full
            // width and gets contentPadding. It is closed with composer.r(true) as soon as content
            // returns, so the spacer and the button row are its siblings in the panel.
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
            content.invoke(ActionsContentScope, composer, 6)
            composer.r(true)

            // Space
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, Spacings.current().large))

            // Button row
            val buttonSpacing = A.j.g(Spacings.current().small)
            composer.U(1662198215)
            val centerVertically = Alignment.Top
            // The row spans the full width and spaces its children by the small spacing. Each
            // button takes weight 1.0f, so when both are shown they split the width equally.
            val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f).K(modifier)
            val rowPolicy = A.p0_2.b(buttonSpacing, centerVertically, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = e0.a_2.d(composer, rowModifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.h0()
            }
            d_2.Z(composer, rowPolicy, setMeasurePolicy)
            d_2.Z(composer, rowLocals, setLocals)
            if (composer.O || composer.J() != rowHash) {
                r8.a_2.n(rowHash, composer, rowHash, setHash)
            }
            d_2.Z(composer, rowMaterialized, setModifier)

            // Primary button
            val primaryModifier =
                androidx.compose.foundation.layout.c_2.h(
                    A.Weights.row(modifier, 1.0f),
                    Dimensions.current().buttonHeight,
                )
            val primaryCornerRadius = Dimensions.current().cornerRadius
            composer.U(1903689257)
            // The primary action is rebuilt only on the first run or when state or onDismiss
            // changes. DismissAction receives 2 here, while the continue button in
            // DialogBodyContent passes 1.
            val stateChanged = composer.g(state)
            val anyChanged = stateChanged or composer.g(onDismiss)
            var primarySlot: Any? = composer.J()
            val empty = S.l_2.a
            if (anyChanged || primarySlot === empty) {
                primarySlot = DismissAction(state, onDismiss, 2)
                composer.e0(primarySlot)
            }
            val onPrimary = primarySlot as Function0<*>
            composer.r(false)
            Buttons.primaryButton(
                primaryModifier,
                primaryCornerRadius,
                null,
                onPrimary,
                false,
                null,
                0L,
                a0.t_2.b(-35901978, LabelContent(primaryLabel, 1), composer),
                composer,
                12582912,
                116,
            )

            // Secondary button
            composer.U(1903707608)
            // The group opened just above is entered whether or not the secondary button is shown,
            // so the composer sees the same group in both cases.
            if (showSecondaryButton) {
                val secondaryModifier =
                    androidx.compose.foundation.layout.c_2.h(
                        A.Weights.row(modifier, 1.0f),
                        Dimensions.current().buttonHeight,
                    )
                val secondaryCornerRadius = Dimensions.current().cornerRadius
                composer.U(1903714674)
                val clickChanged = composer.g(onSecondaryClick)
                var secondarySlot: Any? = composer.J()
                if (clickChanged || secondarySlot === empty) {
                    // The wrapper lambda is stored and reused until onSecondaryClick changes, so
                    // the button receives the same function object across recompositions.
                    secondarySlot = { onSecondaryClick() }
                    composer.e0(secondarySlot)
                }
                val onSecondary = secondarySlot as Function0<*>
                composer.r(false)
                // Unlike the primary button, the secondary button passes true as its fifth
                // argument, and StyledLabelContent draws its label with buttonStyle.
                Buttons.secondaryButton(
                    secondaryModifier,
                    secondaryCornerRadius,
                    null,
                    onSecondary,
                    true,
                    null,
                    0L,
                    a0.t_2.b(742555259, StyledLabelContent(4, secondaryLabel, buttonStyle), composer),
                    composer,
                    12607488,
                    100,
                )
            }
            // These closing calls pair with the row, the groups and the outer containers opened
            // above. Adding or removing a node means matching them again.
            com.google.android.gms.internal.ads.a_2.w(composer, false, true, false, true)
            composer.r(true)
        }
    }
}
