/*
 * Builds a bordered, sized row that holds a text field for a Filters object, as a two-argument
 * function taking a composer and a change mask. It first reads a label string and keeps a
 * FilterLabelAction, which feeds W5.G_2.R0 to derive textState from filters. The row's modifier is
 * built from DimensionsHolder sizes, a theme border colour and small spacing. The field shows
 * textState's value and sends edits to a stored FilterTextChangeAction, with FilterTextDecoration
 * drawn around it.
 */
package app.ads.listeners

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.StringResource
import A.p0_2
import H.d0_2
import P.W_2
import app.ads.theme.AppTheme
import app.ads.theme.DimensionsHolder
import app.ads.theme.SpacingsHolder
import app.resources.ComposeResources
import re.solace.solacesdk.content.accessories.Filters

class FilterEditorContent(
    val filters: Filters,
    val enabled: Boolean
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as S.p
        // The body is skipped through composer.O() when the low two bits of changedArg equal 2 and
        // composer.A() is true. For example, changedArg 6 gives 6 and 3 = 2.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
            composer.O()
        } else {
            val label = s2.f_2.O(ComposeResources.filterInputLabel.value as StringResource, composer, 0)
            composer.U(1181172439)
            val enabled = this.enabled
            val enabledChanged = composer.h(enabled)
            val filters = this.filters
            // The non-short-circuit or means all three checks run on every pass.
            val invalid = enabledChanged or composer.g(filters) or composer.g(label)
            var labelAction = composer.J()
            val empty = S.l_2.a
            // A new FilterLabelAction is built and stored only when enabled, filters or label
            // changed, or the slot holds empty. Otherwise the earlier instance is reused.
            if (invalid || labelAction === empty) {
                labelAction = FilterLabelAction(enabled, filters, label)
                composer.e0(labelAction)
            }
            val onLabel = labelAction as Function0<*>
            // This closes the U(1181172439) call above. Each U here is paired with a later
            // r(false).
            composer.r(false)
            val textState = W5.G_2.R0(filters, null, onLabel, composer, 2)
            val base = Modifier
            // The inner call receives fieldWidth and twice fieldHeight, so 40 becomes 80. The
            // outer call then adds fieldSize.
            val sizedModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.r(
                    base,
                    DimensionsHolder.current().fieldWidth,
                    DimensionsHolder.current().fieldHeight * 2
                ),
                DimensionsHolder.current().fieldSize
            )
            val borderColors = AppTheme.colors()
            val shape = G.e_2.a(DimensionsHolder.current().cornerRadius)
            val rowModifier = androidx.compose.foundation.layout.a_2.o(
                v.s_2.a(sizedModifier, 1.2f, borderColors.A, shape),
                SpacingsHolder.current().small,
                0.0f,
                2
            )
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = p0_2.b(A.j.a, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = e0.a_2.d(composer, rowModifier)
            val nodeConstructor = C0.j.b
            composer.Y()
            // The composer.O property, not the O() method used above, picks between creating a
            // node from nodeConstructor and calling h0().
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.h0()
            }
            S.d_2.Z(composer, rowPolicy, C0.j.f)
            S.d_2.Z(composer, localMap, C0.j.e)
            val setCompositeKeyHash = C0.j.g
            // The key hash write runs when composer.O is true or the stored value differs from
            // compositeKeyHash. A matching value skips it.
            if (composer.O || composer.J() != compositeKeyHash) {
                r8.a_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            S.d_2.Z(composer, materialized, C0.j.d)
            // The displayed text is read from textState on each pass, and edits reach it only
            // through onValueChange.
            val text = textState.value as String
            val currentStyle = composer.l(W_2.a) as L0.J_2
            val fontSize = a.a_2.N(13)
            val textColors = AppTheme.colors()
            val weight = FontWeight.SemiBold
            // The style copies currentStyle, applying colour b, font size 13 and SemiBold weight.
            val textStyle = L0.J_2.a(
                currentStyle, textColors.b, fontSize, weight, null, null, 0L, null, 5, 0L, null, null, 16744440
            )
            val cursorBrush = l0.U_2(AppTheme.colors().b)
            val fieldBase = W5.G_2.z0(base, 0.01f)
            composer.U(-1703961397)
            composer.U(596594471)
            val remembered = composer.J()
            // The interactionSource is created only when the slot holds empty, and later passes
            // reuse the remembered one. It has no inputs that force a rebuild.
            val interactionSource = (if (remembered === empty) r8.a_2.k(composer) else remembered) as z.k_2
            composer.r(false)
            composer.r(false)
            val fieldModifier = androidx.compose.foundation.c_2.a(fieldBase, true, interactionSource)
            val keyboardOptions = d0_2(1, 0, 123)
            composer.U(-278699609)
            val textChanged = composer.g(textState) or composer.g(filters) or composer.g(label)
            var textAction = composer.J()
            if (textChanged || textAction === empty) {
                // Rebuilt when textState, filters or label changes or the slot holds empty. It
                // receives those three values plus 1.
                textAction = FilterTextChangeAction(filters, textState, label, 1)
                composer.e0(textAction)
            }
            val onValueChange = textAction as Function1<*, *>
            composer.r(false)
            // FilterTextDecoration gets the same label and textState that the actions use.
            H.k_2.a(
                text, onValueChange, fieldModifier, false, false, textStyle, keyboardOptions, null, true, 0, 0,
                null, null, null, cursorBrush,
                a0.t_2.b(1736309787, FilterTextDecoration(0, label, textState), composer),
                composer, 102236160, 196608, 16024
            )
            // This ends with r(true), unlike the r(false) calls paired with each U.
            composer.r(true)
        }
        return Unit
    }
}
