/*
 * Renders one of two composable bodies for a Filters value, chosen by kind. Kind 0 gives the
 * button row: a semibold label, the filter's icon inside a box node and a drawable icon. Any other
 * kind gives a header row on a background that shows a pluralised count of filters.size. Both
 * branches receive a scope, the composer p and an Int of change bits, and both test those bits
 * before emitting anything.
 */
package app.media.ui

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.MeasurePolicy
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import androidx.compose.ui.Modifier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.Arrangement
import org.jetbrains.compose.resources.PluralStringResource
import androidx.compose.ui.Alignment
import A.p0_2
import A.s0_2
import L0.J_2
import P.W_2
import S.p
import androidx.compose.foundation.layout.c_2
import common.PluralResources
import components.AudioComposeUtils
import k2.r_2
import kotlin.Unit
import kotlin.jvm.functions.Function3
import re.solace.solacesdk.content.accessories.Filters
import app.resources.ComposeResources
import app.ui2.K
import app.resources.IconResources
import theme.AppSizes
import theme.AppSpacing
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import util.AppUtils

/**
 * Composable content for a filter: the button row (kind 0) or the sticky header
 * showing the number of items (any other kind).
 */
class FilterContentLambda(val filters: Filters, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            p1 as s0_2
            val composer = p2 as p
            val changed = (p3 as Number).toInt()
            // The mask keeps bits 0 and 4 of changed, and composer.O() replaces the body only when
            // they equal 16 and composer.A() returns true; changed = 0x10 gives 16 and can skip,
            // while 0x11 gives 17 and always runs the body.
            if ((changed and 0x11) == 16 && composer.A()) {
                composer.O()
            } else {
                val label = s2.f_2.O(ComposeResources.buttonLabel.value as StringResource, composer, 0)
                // Font size and line height come from AppUtils.textSize(10) and
                // AppUtils.textSize(12) and are passed positionally to labelText, as is the
                // SemiBold weight.
                val fontSize = AppUtils.textSize(10)
                val lineHeight = AppUtils.textSize(12)
                val colors = AppTheme.colorScheme()
                val fontWeight = FontWeight.SemiBold
                val modifier = Modifier
                // The label width comes from AppSizes.current().labelWidth through c_2.q and its
                // colour from colors.o; the other optional arguments stay null, zero or false.
                AudioComposeUtils.labelText(label, c_2.q(modifier, AppSizes.current().labelWidth), colors.o, null, null, 0L, fontSize,
                    lineHeight, null, fontWeight, null, 0L, null, null, 0, false, 1, 0, null, null, 0.0f, composer, 819462144,
                    1572864, 0, 2030904)
                A.c_2.b(composer, c_2.q(modifier, AppSpacing.current().small))
                val boxModifier: Modifier = c_2.n(modifier, AppSizes.current().iconSize)
                val measurePolicy: MeasurePolicy = A.q_2.e(Alignment.TopStart, false)
                // Emit the layout node for the icon box.
                val hash = composer.P
                // hash is taken from composer.P before the node begins; after the policy and
                // locals are stored, r8.a_2.n runs when composer.O is true or when composer.J()
                // returns a value other than hash.
                val locals: CompositionLocalMap = composer.n()
                val materialized: Modifier = e0.a_2.d(composer, boxModifier)
                val nodeFactory = C0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, measurePolicy, C0.j.f)
                S.d_2.Z(composer, locals, C0.j.e)
                val setHash = C0.j.g
                if (composer.O || composer.J() != hash) {
                    r8.a_2.n(hash, composer, hash, setHash)
                }
                S.d_2.Z(composer, materialized, C0.j.d)
                // filters.icon is rendered by the same labelText call as the label string, inside
                // the box whose measure policy uses Alignment.TopStart.
                AudioComposeUtils.labelText(filters.icon, null, 0L, null, null, 0L, 0L, 0L, null, null, null, 0L, null, null, 0, false, 0,
                    0, null, null, 0.0f, composer, 0, 0, 0, 2097150)
                composer.r(true)
                A.c_2.b(composer, c_2.q(modifier, AppSpacing.current().small))
                // The drawable is loaded between composer.U(1850765822) and composer.r(false),
                // then handed to P.w_2.a sized with the same AppSizes iconSize as the box.
                composer.U(1850765822)
                val painter = n8.n_2.b(IconResources.buttonIcon.value as DrawableResource, composer)
                composer.r(false)
                P.w_2.a(painter, null, c_2.i(AppSizes.current().iconSize), 0L, composer, 48, 8)
            }
            Unit
        }
        else -> {
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as p
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.A()) {
                composer.O()
            } else {
                val modifier = Modifier
                val colors = AppTheme.colorScheme()
                val shape: androidx.compose.ui.graphics.Shape = l0.q_2.a
                val background: Modifier = androidx.compose.foundation.a_2.a(modifier, colors.n, shape)
                composer.U(1662198215)
                val arrangement: Arrangement.Horizontal = A.j.a
                val alignment: Alignment.Vertical = Alignment.Top
                // The row modifier starts from c_2.d(modifier, 1.0f) and chains the background
                // built from colors.n and shape l0.q_2.a after it with K.
                val rowModifier: Modifier = c_2.d(modifier, 1.0f).K(background)
                val measurePolicy: MeasurePolicy = p0_2.b(arrangement, alignment, composer, 0)
                // Emit the layout node for the header row.
                val hash = composer.P
                val locals: CompositionLocalMap = composer.n()
                val materialized: Modifier = e0.a_2.d(composer, rowModifier)
                val nodeFactory = C0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, measurePolicy, C0.j.f)
                S.d_2.Z(composer, locals, C0.j.e)
                val setHash = C0.j.g
                if (composer.O || composer.J() != hash) {
                    r8.a_2.n(hash, composer, hash, setHash)
                }
                S.d_2.Z(composer, materialized, C0.j.d)
                val plural: PluralStringResource = PluralResources.filterCount()
                val size = filters.size
                // filters.size is passed twice, as the quantity that picks the plural form and as
                // the only format argument: for 3 filters the form for 3 is chosen and 3 is
                // inserted.
                val text = r_2.j0(plural, size, arrayOf<Any?>(filters.size), composer)
                val titleStyle: J_2 = AppTypography.TitleSmall
                W_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65534)
                composer.r(true)
                composer.r(false)
            }
            Unit
        }
    }
}
