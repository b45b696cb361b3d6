/*
 * Draws one of two Compose bodies, chosen by which constructor built the lambda. The mode 0 body
 * nests a column and a row. The row holds the B0 text, a clickable box showing the current icon,
 * and U0_2.a driven by a shared pickerState. A second full-width row follows with the Y0 text and
 * FilterOptionContent. The other body wraps androidx.work.y_2.b for a FilterSet in a single
 * end-aligned node. The icon is remembered per Filters object, and in randomized mode the randomly
 * picked icon is written back onto that Filters object.
 */
package app.ads.listeners

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.StringResource
import app.ui2.PendingSubmitter
import app.theme.ThemeColors
import A.p0_2
import P.W_2
import S.S_2
import S.W0_2
import S.Y_2
import app.ui2.U0_2
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters

// Mode 0 draws the filter settings content, any other mode draws the info box content.
class FilterContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds Filters in mode 0 and a FilterSet otherwise; invoke casts it according to mode.
     */
    val content: Any?
    val randomized: Boolean
    val mode: Int

    /**
     * The Filters-first argument order selects mode 0, and the other constructor's Boolean-first
     * order selects mode 1.
     */
    constructor(filters: Filters, randomized: Boolean) {
        mode = 0
        content = filters
        this.randomized = randomized
    }

    constructor(randomized: Boolean, filterSet: FilterSet) {
        mode = 1
        this.randomized = randomized
        content = filterSet
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p2 as S.p
                val changed = (p3 as Number).toInt()
                // Skips only when bit 0x10 is set, bit 0x01 is clear and composer.A() returns
                // true. So changed 16 can skip, while 17 or 0 never do.
                if (changed and 0x11 == 16 && composer.A()) {
                    composer.O()
                } else {
                    val modifier = Modifier
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, ga.f_2.a().b))
                    val columnModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.k(modifier, ga.f_2.a().f, 0.0f, 2)
                    )
                    val columnPolicy = A.y_2.a(A.j.c, Alignment.Start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = e0.a_2.d(composer, columnModifier)
                    val nodeConstructor = C0.j.b
                    // Every node here follows the same pattern. Y() comes first, then
                    // m(nodeConstructor) when composer.O is true or h0() when it is false. Next,
                    // the policy, locals and materialized modifier are set through S.d_2.Z. The
                    // hash setter runs only when composer.O is true or the stored value differs
                    // from the hash read before the node.
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = C0.j.f
                    S.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = C0.j.e
                    S.d_2.Z(composer, columnLocals, setLocals)
                    val setHash = C0.j.g
                    if (composer.O || composer.J() != columnHash) {
                        r8.a_2.n(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = C0.j.d
                    S.d_2.Z(composer, columnMaterialized, setModifier)
                    val rowAlignment = Alignment.CenterVertically
                    val rowArrangement = A.j.a
                    val rowPolicy = p0_2.b(rowArrangement, rowAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = e0.a_2.d(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                    S.d_2.Z(composer, rowLocals, setLocals)
                    if (composer.O || composer.J() != rowHash) {
                        r8.a_2.n(rowHash, composer, rowHash, setHash)
                    }
                    S.d_2.Z(composer, rowMaterialized, setModifier)
                    // The same pickerState object goes both to PickerStateAction, the box's click
                    // action, and to U0_2.a.
                    val pickerState: PendingSubmitter = f8.d_2.U(0, 3, composer)
                    // Each U call with a fixed key is followed by one r(false) once its remembered
                    // value has been read or stored; keep each pair together when moving code.
                    composer.U(-1938555023)
                    val filters = content as Filters
                    val filtersChanged = composer.g(filters)
                    var remembered = composer.J()
                    val empty = S.l_2.a
                    // The icon is recomputed only when composer.g reports a different filters
                    // object or nothing has been stored yet. Recompositions with the same Filters
                    // therefore keep the same icon, whether it was random or not.
                    if (filtersChanged || remembered == empty) {
                        val icon: String
                        // random() throws NoSuchElementException on an empty list. The picked icon
                        // also overwrites filters.icon, so a later non-randomized use of the same
                        // Filters reads it back.
                        if (randomized) {
                            // Pick a random icon and store it on the filters
                            icon = (U0_2.a.value as List<*>).random() as String
                            filters.icon = icon
                        } else {
                            icon = filters.icon
                        }
                        remembered = S.d_2.O(icon, S_2.q)
                        composer.e0(remembered)
                    }
                    // The state is read twice below: once for the icon drawn in the box and once
                    // as currentIcon for U0_2.a.
                    val iconState: W0_2<Any?> = remembered as Y_2<Any?>
                    composer.r(false)
                    val text = s2.f_2.O(ia.l_2.B0.value as StringResource, composer, 0)
                    // Both text calls take their color the same way, from ThemeColors.current().o
                    // with 0.8f, and both use a.a_2.N(14) and FontWeight.Medium; only the string
                    // resource differs (B0 here, Y0 in the second row).
                    val labelColor = m8.b_2.L(ThemeColors.current().o.value.toLong(), 0.8f)
                    val fontWeight = FontWeight.Medium
                    W_2.b(
                        text,
                        modifier,
                        labelColor,
                        a.a_2.N(14),
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199728,
                        0,
                        131024
                    )
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, ga.f_2.a().a))
                    val sizedModifier = androidx.compose.foundation.layout.c_2.n(modifier, ga.b_2.a().e)
                    val colors = ThemeColors.current()
                    val shape = G.e_2.a(ga.b_2.a().b)
                    val borderedModifier = v.s_2.a(sizedModifier, 1.2f, colors.A, shape)
                    // A stored value equal to empty means nothing has been kept yet, in which case
                    // r8.a_2.k supplies the interaction source.
                    val rememberedSource = P1.a_2.c(-1703961397, 596594471, composer)
                    val interactionSource =
                        (if (rememberedSource == empty) r8.a_2.k(composer) else rememberedSource) as z.k_2
                    composer.r(false)
                    composer.r(false)
                    composer.U(-1938526411)
                    // The click action is rebuilt only when pickerState changes or nothing has
                    // been stored yet.
                    val pickerChanged = composer.g(pickerState)
                    var rememberedClick = composer.J()
                    if (pickerChanged || rememberedClick == empty) {
                        rememberedClick = PickerStateAction(pickerState, 0)
                        composer.e0(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.r(false)
                    val boxModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.d(borderedModifier, interactionSource, null, false, null, onClick, 28),
                        ga.f_2.a().a
                    )
                    val boxPolicy = A.q_2.e(Alignment.Center, false)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = e0.a_2.d(composer, boxModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                    S.d_2.Z(composer, boxLocals, setLocals)
                    if (composer.O || composer.J() != boxHash) {
                        r8.a_2.n(boxHash, composer, boxHash, setHash)
                    }
                    S.d_2.Z(composer, boxMaterialized, setModifier)
                    N2.a_2.e(
                        iconState.value as String, null, 0L, null, null, 0L, 0L, 0L, null, null, null, 0L, null,
                        null, 0, false, 0, 0, null, null, 0.0f, composer, 0, 0, 0, 2097150
                    )
                    // The four r(true) calls match the four Y() openings in reverse nesting order:
                    // box, first row, second row, then column. Adding or removing a node means
                    // changing both sides.
                    composer.r(true)
                    val currentIcon = iconState.value as String
                    composer.U(-1938517506)
                    // Unlike ||, or evaluates both composer.g calls every time, so the number of
                    // calls stays the same whichever input changed.
                    val selectChanged = composer.g(iconState) or composer.g(filters)
                    var rememberedSelect = composer.J()
                    if (selectChanged || rememberedSelect == empty) {
                        // Because SelectCallback receives both filters and iconState and is keyed
                        // on both, a new Filters object or a new state rebuilds it.
                        rememberedSelect = SelectCallback(0, filters, iconState)
                        composer.e0(rememberedSelect)
                    }
                    val onSelect = rememberedSelect as Function1<String, Unit>
                    composer.r(false)
                    U0_2.a(pickerState, currentIcon, onSelect, composer, 0)
                    composer.r(true)
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, ga.f_2.a().a))
                    val fullWidthModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val secondRowPolicy = p0_2.b(rowArrangement, rowAlignment, composer, 48)
                    val secondRowHash = composer.P
                    val secondRowLocals = composer.n()
                    val secondRowMaterialized = e0.a_2.d(composer, fullWidthModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, secondRowPolicy, setMeasurePolicy)
                    S.d_2.Z(composer, secondRowLocals, setLocals)
                    if (composer.O || composer.J() != secondRowHash) {
                        r8.a_2.n(secondRowHash, composer, secondRowHash, setHash)
                    }
                    S.d_2.Z(composer, secondRowMaterialized, setModifier)
                    W_2.b(
                        s2.f_2.O(ia.l_2.Y0.value as StringResource, composer, 0),
                        modifier,
                        m8.b_2.L(ThemeColors.current().o.value.toLong(), 0.8f),
                        a.a_2.N(14),
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199728,
                        0,
                        131024
                    )
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, ga.f_2.a().a))
                    // filters and randomized pass unchanged to FilterOptionContent, which a0.t_2.b
                    // wraps under the fixed key 736079034.
                    W5.G_2.h(a0.t_2.b(736079034, FilterOptionContent(filters, randomized), composer), composer, 6)
                    composer.r(true)
                    composer.r(true)
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, ga.f_2.a().b))
                }
            }
            else -> {
                val composer = p2 as S.p
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.A()) {
                    composer.O()
                } else {
                    val alignment = Alignment.End
                    val modifier = Modifier
                    // Mode 1 builds one node with Alignment.End and places androidx.work.y_2.b
                    // inside it, passing true, the randomized flag and the FilterSet.
                    val columnPolicy = A.y_2.a(A.j.c, alignment, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = e0.a_2.d(composer, modifier)
                    val nodeConstructor = C0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, columnPolicy, C0.j.f)
                    S.d_2.Z(composer, columnLocals, C0.j.e)
                    val setHash = C0.j.g
                    if (composer.O || composer.J() != columnHash) {
                        r8.a_2.n(columnHash, composer, columnHash, setHash)
                    }
                    S.d_2.Z(composer, columnMaterialized, C0.j.d)
                    androidx.work.y_2.b(true, randomized, content as FilterSet, composer, 6)
                    composer.r(true)
                }
            }
        }
        // Both modes, including their skip paths, end here and return Unit.
        return Unit
    }
}
