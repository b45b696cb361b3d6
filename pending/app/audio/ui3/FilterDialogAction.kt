/*
 * Builds a filter-picking dialog from a NoticeComponents scope, an S.p composer and an Int: a
 * title, a content panel drawn by FilterPanelLambda, and an action button whose click runs
 * ApplyFilterAction. Objects that outlive one call are kept through composer.J() and
 * composer.e0(): a FilterStore from the Koin root scope, a state holding the chosen Filters seeded
 * from the filters argument, a suspend lambda handing that state and the scroll state to
 * filterScrollSuspend, a LambdaDispatch1, and the confirm action. The title, panel, scroll lambda
 * and confirm action all receive that one state object, so they share a single selection.
 */
package app.audio.ui3

import app.actions.ApplyFilterAction
import app.components.SelectedFilterLambda
import app.compose.ComposeUtils
import app.data.FilterStore
import app.ui2.NoticeComponents
import app.ads.listeners.LambdaDispatch1
import app.media3.LazyFactory
import app.ads.network.ConnectivityMonitor
import app.ads.network.ConnectivityStatus
import app.audio.jobs.PlayerActions
import app.strings.CollectionCard
import re.solace.solacesdk.content.accessories.Filters

/**
 * filters seeds the selection state, viewModel is the list searched when scrolling and is passed
 * to the panel and title, repository feeds the button label, and onConfirm goes to
 * ApplyFilterAction.
 */
class FilterDialogAction(
    val filters: Filters?,
    val viewModel: k7.b_2<Filters>?,
    val repository: PlayerActions,
    val onConfirm: (Filters?) -> Unit
) : Function3<Any?, Any?, Any?, Any?> {

    companion object {
        // True while online, or when no filter or only the empty filter is chosen.
        fun isFilterEmpty(selectedState: S.Y_2<Filters?>): Boolean {
            // Connectivity is queried on every call, so the result follows the status at the
            // moment the label is built.
            val isOnline = ConnectivityMonitor.getInternetConnectivityStatus2() == ConnectivityStatus.ONLINE
            // The empty filter is matched by id, so any Filters carrying Filters.EMPTY.id counts,
            // not only that instance.
            return if(isOnline || selectedState.value == null || selectedState.value?.id == Filters.EMPTY.id)
                true else false
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as NoticeComponents
        val composer = p2 as S.p
        val changed = (p3 as Number).toInt()
        // When bits 6 of changed are clear, bit 4 or 2 is added from composer.g(scope); for
        // example changed 0 with g true gives dirty 4.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
        // Drawing is skipped only when dirty masked with 0x13 is exactly 18 and composer.A() is
        // true; changed 18 keeps dirty 18 and reaches that test, while dirty 4 masks to 0 and
        // always draws.
        if ((dirty and 0x13) == 18 && composer.A()) {
            composer.O()
        } else {
            val scrollState = B.H_2.a(0, 0, composer, 0, 3)

            composer.U(-1860505023)
            // Each cached value follows the same composer.U, composer.J, composer.e0,
            // composer.r(false) sequence and is rebuilt only when the slot holds the S.l_2.a
            // marker or a composer.g check returns true.
            var storeSlot = composer.J()
            val empty = S.l_2.a
            if (storeSlot === empty) {
                // Throws IllegalStateException when u8.a_2.b is null, so Koin must be started
                // before this first runs.
                val koinApp = u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = (koinApp.m as C8.a_2).b
                storeSlot = P1.a_2.e(kotlin.jvm.internal.z_2.a, FilterStore::class.java, rootScope, null, null) as FilterStore
                composer.e0(storeSlot)
            }
            val store = storeSlot as FilterStore
            composer.r(false)

            composer.U(-1860503235)
            val filters = this.filters
            val filtersChanged = composer.g(filters)
            var stateSlot = composer.J()
            // A fresh state seeded with this.filters replaces the stored one whenever
            // composer.g(filters) is true, discarding any choice made in the dialog since.
            if (filtersChanged || stateSlot === empty) {
                stateSlot = S.d_2.O(filters, S.S_2.q)
                composer.e0(stateSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val selectedState = stateSlot as S.Y_2<Filters?>
            composer.r(false)

            val selected = selectedState.value
            composer.U(-1860497719)
            val viewModel = this.viewModel
            val scrollChanged = composer.g(viewModel) or composer.g(selectedState) or composer.g(scrollState)
            var scrollSlot = composer.J()
            if (scrollChanged || scrollSlot === empty) {
                val scrollToSelected: suspend q7.A_2.() -> Unit = {
                    filterScrollSuspend(viewModel, selectedState, scrollState)
                }
                scrollSlot = scrollToSelected
                composer.e0(scrollSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val scrollEffect = scrollSlot as suspend q7.A_2.() -> Unit
            composer.r(false)
            S.d_2.g(composer, selected, scrollEffect)

            composer.U(-1860484885)
            val stateChanged = composer.g(selectedState)
            var disposeSlot = composer.J()
            if (stateChanged || disposeSlot === empty) {
                disposeSlot = LambdaDispatch1(20, selectedState)
                composer.e0(disposeSlot)
            }
            val disposeEffect = disposeSlot as LambdaDispatch1
            composer.r(false)
            S.d_2.d(Unit, disposeEffect, composer)

            // Flag word: dirty 4 shifted left by 18 is 0x100000, kept by mask 0x380000, then ored
            // with 0x36000 gives 0x136000.
            scope.Title(
                s2.f_2.O(LazyFactory.filterDialogTitle(), composer, 0),
                null,
                0,
                false,
                FilterDialogLambdas.titleContent,
                a0.t_2.b(252363805, SelectedFilterLambda(1, selectedState, viewModel), composer),
                composer,
                ((dirty shl 18) and 0x380000) or 0x36000,
                14
            )
            val zero = 0f
            // Flag word: dirty 4 shifted left by 12 is 0x4000, kept by mask 0xe000, ored with
            // 0xc06 gives 0x4c06.
            scope.Content(
                A.l0_2(zero, zero, zero, zero),
                null,
                null,
                a0.t_2.b(776578721, FilterPanelLambda(selectedState, scrollState, viewModel), composer),
                composer,
                ((dirty shl 12) and 0xe000) or 0xc06,
                6
            )
            val subtitle = s2.f_2.O(CollectionCard.filterActionLabel(), composer, 0)
            val allowed = isFilterEmpty(selectedState)
            // The label is the action label followed by the text ComposeUtils.playerActionText
            // returns for repository and isFilterEmpty's result.
            val continueWithoutFiltersText = subtitle + ComposeUtils.playerActionText(repository, 1, allowed, composer, 0)

            composer.U(-1860318132)
            val onConfirm = this.onConfirm
            val confirmChanged = composer.g(selectedState) or composer.g(onConfirm)
            var confirmSlot = composer.J()
            if (confirmChanged || confirmSlot === empty) {
                // The store is left out of the change check because its slot is filled only once.
                confirmSlot = ApplyFilterAction(store, selectedState, onConfirm)
                composer.e0(confirmSlot)
            }
            val onClick = confirmSlot as ApplyFilterAction
            composer.r(false)
            // dirty 4 shifted left by 6 is 0x100, kept by mask 0x380.
            scope.ActionButton(continueWithoutFiltersText, onClick, composer, (dirty shl 6) and 0x380)
        }
        return Unit
    }

}
