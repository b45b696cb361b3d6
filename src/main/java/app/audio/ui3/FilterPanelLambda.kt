/*
 * Draws the filter picker panel. The two public constructors take the same three types in swapped
 * order, and that order alone sets the mode: FilterDialogAction uses the state-first form, giving
 * mode 1, whose box wraps a new scroll-state-first mode 0 instance. Mode 0 lays out an indicator,
 * a padded list built from FilterListLambda and AudioUiLambda over scrollState, and a label box
 * showing the selected filter's name. Both modes read the shared selection state rather than
 * holding their own.
 */
package app.audio.ui3

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import A.c
import app.ads.listeners.AudioUiLambda
import app.ads.theme.AppTheme
import app.ads.theme.DimensionsHolder
import app.ads.theme.SpacingsHolder
import re.solace.solacesdk.content.accessories.Filters

/**
 * Mode 0 draws the centred filter row inside its constraints box,
 * mode 1 is the dialog content box that hosts that row.
 */
class FilterPanelLambda private constructor(
    val mode: Int,
    val scrollState: LazyListState,
    val selectedState: S.Y_2<Filters?>,
    val viewModel: k7.b_2<Filters>?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * scrollState first selects mode 0; swapping the first two arguments switches to mode 1 with
     * no other change.
     */
    constructor(
        scrollState: LazyListState,
        selectedState: S.Y_2<Filters?>,
        viewModel: k7.b_2<Filters>?
    ) : this(0, scrollState, selectedState, viewModel)

    /**
     * selectedState first selects mode 1; with the primary constructor private, 0 and 1 are the
     * only modes that can be built.
     */
    constructor(
        selectedState: S.Y_2<Filters?>,
        scrollState: LazyListState,
        viewModel: k7.b_2<Filters>?
    ) : this(1, scrollState, selectedState, viewModel)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = Modifier
        // Any mode other than 0 takes the else branch, which is where mode 1 lands.
        when (mode) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as S.p
                val changed = (p3 as Number).toInt()
                // Same skip mask as the dialog: changed 0 with composer.g(scope) false gives dirty
                // 2, and 2 masked with 0x13 is 2, so it draws.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    val indicator = W5.G_2.J(
                        androidx.compose.foundation.layout.c_2.n(modifier, DimensionsHolder.dimensions.indicatorSize),
                        DimensionsHolder.dimensions.indicatorPadding
                    )
                    val colors = AppTheme.colors
                    val shape = l0.q_2.a
                    A.c_2.b(composer, androidx.compose.foundation.a_2.a(indicator, colors.a, shape))
                    val rowModifier = W5.G_2.z0(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.05f)
                    val maxWidth = scope.c()
                    val half = 2f
                    // Side padding that centres the selected item in the row.
                    val contentPadding = androidx.compose.foundation.layout.a_2.b(
                        maxWidth / half - DimensionsHolder.dimensions.itemSize / half,
                        0.0f,
                        2
                    )
                    val arrangement = A.j.g(SpacingsHolder.spacings.itemSpacing)
                    val verticalAlignment = Alignment.CenterVertically
                    composer.U(-1901520602)
                    // FilterListLambda is rebuilt when the state or viewModel trip composer.g, and
                    // AudioUiLambda below also when scrollState does.
                    val itemsChanged = composer.g(selectedState) or composer.g(viewModel)
                    var itemsSlot = composer.J()
                    val empty = S.l_2.a
                    if (itemsChanged || itemsSlot === empty) {
                        itemsSlot = FilterListLambda(viewModel, selectedState, 1)
                        composer.e0(itemsSlot)
                    }
                    val itemsLambda = itemsSlot as FilterListLambda
                    composer.r(false)
                    composer.U(-1901514988)
                    val contentChanged = composer.g(viewModel) or composer.g(scrollState) or composer.g(selectedState)
                    var contentSlot = composer.J()
                    if (contentChanged || contentSlot === empty) {
                        contentSlot = AudioUiLambda(viewModel, selectedState, scrollState, 20)
                        composer.e0(contentSlot)
                    }
                    val contentLambda = contentSlot as AudioUiLambda
                    composer.r(false)
                    // This receives the same LazyListState object that the dialog's scroll lambda
                    // passes to filterScrollSuspend.
                    android.support.v4.media.a_2.c(
                        rowModifier,
                        scrollState,
                        contentPadding,
                        false,
                        arrangement,
                        verticalAlignment,
                        null,
                        false,
                        itemsLambda,
                        contentLambda,
                        composer,
                        196608
                    )
                    val labelAlignment = Alignment.BottomCenter
                    val labelBoxModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.b(
                            androidx.compose.foundation.layout.b_2.a.a(modifier, labelAlignment),
                            0.5f
                        ),
                        0.0f,
                        SpacingsHolder.spacings.itemSpacing,
                        1
                    )
                    val measurePolicy = A.q_2.e(Alignment.CenterStart, false)
                    // compositeKey and localMap are captured before composer.Y(), and compositeKey
                    // is later compared with composer.J() to decide whether r8.a_2.n runs.
                    val compositeKey = composer.P
                    val localMap = composer.n()
                    val materialized = e0.a_2.d(composer, labelBoxModifier)
                    val factory = C0.j.b
                    // Paired with composer.r(true) after the label; between them
                    // composer.m(factory) runs when composer.O is true, composer.h0() otherwise.
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.h0()
                    }
                    // Measure policy, local map, composite key and materialized modifier are
                    // handed over in that order, with C0.j.f, e, g and d.
                    S.d_2.Z(composer, measurePolicy, C0.j.f)
                    S.d_2.Z(composer, localMap, C0.j.e)
                    val setCompositeKey = C0.j.g
                    if (composer.O || composer.J() != compositeKey) {
                        r8.a_2.n(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    S.d_2.Z(composer, materialized, C0.j.d)
                    composer.U(1807740990)
                    // With no selection the label is skipped, but the composer.U and
                    // composer.r(false) calls around it still run.
                    if (selectedState.value != null) {
                        val value = selectedState.value!!
                        val name = value.name
                        val textModifier = androidx.compose.foundation.layout.c_2.d(modifier, 0.8f)
                        val fontSize = a.a_2.N(13)
                        val fontWeight = FontWeight.SemiBold
                        val textColors = AppTheme.colors
                        val textAlign = W0.g_2(3)
                        P.W_2.b(
                            name, textModifier, textColors.o, fontSize, null, fontWeight, null, 0L, null, textAlign,
                            0L, 2, false, 1, 0, null, null, composer, 199728, 3120, 120272
                        )
                    }
                    composer.r(false)
                    // Matches composer.Y() above, as the r(false) just before it matches
                    // composer.U(1807740990).
                    composer.r(true)
                }
            }
            else -> {
                val composer = p2 as S.p
                val changed = (p3 as Number).toInt()
                // Mode 1 ignores p1 and tests only changed: 16 with composer.A() true skips
                // through composer.O(), while values such as 0 or 17, whose 0x11 bits are not
                // exactly 16, draw.
                if ((changed and 0x11) != 16 || !composer.A()) {
                    // Height is twice rowHeight; the flag given to W5.G_2.v0 is true exactly when
                    // a filter is selected.
                    val boxModifier = W5.G_2.v0(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.e(modifier, DimensionsHolder.dimensions.rowHeight * 2),
                            1.0f
                        ),
                        selectedState.value != null || false
                    )

                    // A new mode 0 instance is built on every pass here rather than stored with
                    // composer.e0, sharing this panel's scrollState, selectedState and viewModel.
                    A.c_2.a(
                        boxModifier,
                        Alignment.Center,
                        false,
                        a0.t_2.b(
                            -840599049,
                            FilterPanelLambda(
                                scrollState,
                                selectedState,
                                viewModel
                            ), composer),
                        composer,
                        3120,
                        4
                    )
                } else composer.O()
            }
        }
        // Function3 needs a result, and every path returns Unit.
        return Unit
    }

}
