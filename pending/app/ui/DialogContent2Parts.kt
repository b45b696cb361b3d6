/*
 * Renders a dialog body inside a BoxScope, chosen by caseIndex. Case 5 builds three layout nodes
 * step by step: an outer column, a padded panel with a header text, and a bordered box holding an
 * icon. Each node goes through the same sequence of composer calls, using the shared nodeFactory
 * and C0.j setters. Any other case shows SuccessDialogContent. Both branches wrap dismissHandler
 * in a CallbackAction: 15 for the icon box click and 16 for the success dialog's dismiss.
 */
package app.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import A.l0_2
import L0.J_2
import W5.G_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.ads.listeners.CallbackAction
import app.ads.theme.AppColors
import app.ads.theme.AppSizes
import app.ads.theme.AppTheme
import app.effects.Dimens
import app.media.SuccessDialogContent
import app.resources.ComposeResources
import app.resources.IconResources
import app.ui2.NoticeComponents
import app.ui2.PendingSubmitter
import v.L0_2

// DialogContent2's case 5 and its last branch (any other case), moved here unchanged: case 5 uses
// foundation-layout's internal HorizontalAlignElement, the last branch app.media.SuccessDialogContent,
// held nowhere (see README, "Left out"). DialogContent2 throws for them. Not compiled.
class DialogContent2Parts(private val caseIndex: Int, private val dismissHandler: PendingSubmitter) :
    Function3<BoxScope, S.p, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: S.p, int: Int) {
        // Only caseIndex 5 has its own branch; every other value reaches the else branch.
        when (caseIndex) {
            // This case builds the layout by hand as an outer column, a scrollable text panel, a
            // spacer and a bordered icon button.
            5 -> {
                // Example: int 16 masks to 16, so when composer.A() is also true only composer.O()
                // runs and nothing is built. An int of 0 or 17 masks to something else, and the
                // whole layout is built.
                if ((int and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // Every modifier in this branch starts from the empty Modifier, so nothing
                    // from the caller shapes the layout.
                    val modifier = Modifier

                    // Outer column
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        modifier, 0.0f, AppTheme.getSpacings().dialogPadding, 1
                    )
                    val verticalArrangement = A.j.c
                    val horizontalAlignment = Alignment.Start
                    // The outer column and the inner panel share this arrangement and this
                    // alignment.
                    val columnPolicy = A.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    // The hash, the locals and the materialized modifier are read before
                    // composer.Y(), and they are passed to the S.d_2.Z and r8.a_2.n calls that
                    // follow it.
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = e0.a_2.d(composer, columnModifier)
                    // nodeFactory and the C0.j setters fetched here are reused for the panel and
                    // the box, which repeat the same create-or-reuse and set steps.
                    val nodeFactory = C0.j.b
                    composer.Y()
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused, and the setters below refresh its properties.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    // Values are set in a fixed order: measure policy, locals, hash, then
                    // modifier. The panel and the box keep that order.
                    val setMeasurePolicy = C0.j.f
                    S.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = C0.j.e
                    S.d_2.Z(composer, columnLocals, setLocals)
                    val setHash = C0.j.g
                    // The hash is written only on insert or when the stored value differs, which
                    // avoids rewriting it on every pass.
                    if (composer.O || composer.J() != columnHash) {
                        r8.a_2.n(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = C0.j.d
                    S.d_2.Z(composer, columnMaterialized, setModifier)

                    // Scrollable text panel
                    val panelModifier = G_2.J(
                        L0_2.d(
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.d(modifier, 0.88f),
                                0.0f,
                                Dimens.screenHeight * 0.7f,
                                1
                            ),
                            L0_2.b(0, 1, composer),
                            false,
                            14
                        ),
                        AppSizes.getSizes().controlSize
                    )
                    val colorScheme = AppColors.getColorScheme()
                    val rectangleShape = l0.q_2.a
                    val backgroundModifier = androidx.compose.foundation.a_2.a(panelModifier, colorScheme.q, rectangleShape)
                    val contentPadding = AppTheme.getSpacings().contentPadding
                    // The same contentPadding is passed for all four sides. This wrapping is
                    // applied to backgroundModifier, which already carries colorScheme.q and the
                    // l0.q_2.a shape.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        backgroundModifier,
                        l0_2(contentPadding, contentPadding, contentPadding, contentPadding)
                    )
                    // The panel computes its own policy from the shared arrangement and alignment
                    // instead of reusing columnPolicy.
                    val panelPolicy = A.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val panelHash = composer.P
                    val panelLocals = composer.n()
                    val panelMaterialized = e0.a_2.d(composer, paddedModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, panelPolicy, setMeasurePolicy)
                    S.d_2.Z(composer, panelLocals, setLocals)
                    if (composer.O || composer.J() != panelHash) {
                        r8.a_2.n(panelHash, composer, panelHash, setHash)
                    }
                    S.d_2.Z(composer, panelMaterialized, setModifier)
                    // The header text uses the primary style with its font size overridden to 21.
                    NoticeComponents.HeaderSection(
                        s2.f_2.O(ComposeResources.dialogText.value as StringResource, composer, 0),
                        J_2.a(
                            NoticeComponents.primaryTextStyle(composer), 0L, a.a_2.N(21), null, null, null, 0L, null,
                            0, 0L, null, null, 16777213
                        ),
                        0,
                        false,
                        null,
                        null,
                        composer,
                        1575936,
                        52
                    )
                    // G_2.a(6, composer) runs after the header, while the panel node is still
                    // open.
                    G_2.a(6, composer)
                    // Closing this group ends the panel node, so the spacer and button that follow
                    // go into the outer column.
                    composer.r(true)

                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, AppTheme.getSpacings().contentPadding))

                    // Clickable icon button
                    val buttonBase = n8.A_2.p(modifier, 0.8f)
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The button modifier is built in this order: 0.8f through n8.A_2.p, then a
                    // HorizontalAlignElement with CenterHorizontally, then c_2.n with controlSize.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.n(
                        buttonBase.K(HorizontalAlignElement(centerHorizontally)),
                        AppSizes.getSizes().controlSize
                    )
                    // Two groups are opened before the interaction source is remembered; the call
                    // with key 463191839 closes them and opens the group for the click callback.
                    composer.U(-1703961397)
                    composer.U(596594471)
                    // rememberedSource is compared by identity with S.l_2.a, and only on a match
                    // does r8.a_2.k(composer) produce a new source. Otherwise the stored object is
                    // cast to z.k_2 and reused, which throws ClassCastException if it has another
                    // type.
                    val rememberedSource = composer.J()
                    val empty = S.l_2.a
                    val interactionSource =
                        (if (rememberedSource === empty) r8.a_2.k(composer) else rememberedSource) as z.k_2
                    P1.a_2.n(composer, false, false, 463191839)
                    // A new CallbackAction is made only when composer.g returns true for
                    // dismissHandler or the stored value is S.l_2.a. Otherwise the stored one is
                    // cast back to Function0 and passed on.
                    val handlerChanged = composer.g(dismissHandler)
                    var onClick = composer.J()
                    // This click handler follows the same reuse rule as the dismiss callbacks and
                    // uses action 15.
                    if (handlerChanged || onClick === empty) {
                        onClick = CallbackAction(dismissHandler, 15)
                        composer.e0(onClick)
                    }
                    val onClickFunction = onClick as Function0<Unit>
                    composer.r(false)
                    // The clickable modifier gets the remembered interactionSource and the click
                    // callback. v.s_2.a then adds borderWidth, the accent and a shape from
                    // controlSize, and a_2.m wraps that with 4.
                    val clickableModifier = androidx.compose.foundation.a_2.d(
                        buttonModifier, interactionSource, null, false, null, onClickFunction, 28
                    )
                    val borderWidth = AppSizes.getSizes().borderWidth
                    val accent = AppColors.accent
                    val borderedModifier = androidx.compose.foundation.layout.a_2.m(
                        v.s_2.a(clickableModifier, borderWidth, accent, G.e_2.a(AppSizes.getSizes().controlSize)),
                        4
                    )
                    // The box policy uses Alignment.Center and false, and the box then goes
                    // through the same node steps as the column and the panel.
                    val boxPolicy = A.q_2.e(Alignment.Center, false)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = e0.a_2.d(composer, borderedModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                    S.d_2.Z(composer, boxLocals, setLocals)
                    if (composer.O || composer.J() != boxHash) {
                        r8.a_2.n(boxHash, composer, boxHash, setHash)
                    }
                    S.d_2.Z(composer, boxMaterialized, setModifier)
                    composer.U(1856600420)
                    // IconResources.buttonIcon.value must be a DrawableResource, or the cast
                    // throws ClassCastException.
                    val painter = n8.n_2.b(IconResources.buttonIcon.value as DrawableResource, composer)
                    composer.r(false)
                    // The icon has no content description and is tinted with the same accent as
                    // the border.
                    P.w_2.a(painter, null, null, accent, composer, 48, 4)
                    // These two closes end the box and then the outer column, in the reverse of
                    // the order they were opened.
                    composer.r(true)
                    composer.r(true)
                }
            }

            else -> {
                // Any caseIndex other than 0 to 5 shows the success dialog with action 16.
                if ((int and 0x11) == 16 && composer.A()) {
                    // This uses the same skip test as case 5: this line is reached only when int
                    // masks to 16 and composer.A() is true.
                    composer.O()
                } else {
                    composer.U(-1120259135)
                    // The dismiss callback is cached the same way as the click handler in case 5,
                    // with action 16 in place of 15.
                    val handlerChanged = composer.g(dismissHandler)
                    var onDismiss = composer.J()
                    if (handlerChanged || onDismiss === S.l_2.a) {
                        onDismiss = CallbackAction(dismissHandler, 16)
                        composer.e0(onDismiss)
                    }
                    val onDismissFunction = onDismiss as Function0<Unit>
                    composer.r(false)
                    // SuccessDialogContent.Content receives only the cached callback and 48;
                    // caseIndex plays no further part.
                    SuccessDialogContent.Content(
                        onDismissRequest = onDismissFunction,
                        composer,
                        48
                    )
                }
            }
        }
    }
}
