package app.media.ui

import A.A_2
import A.y_2
import M1.B_2
import S.S_2
import S.Y_2
import S.g0_2
import S.j0_2
import S.p
import androidx.savedstate.read
import androidx.lifecycle.U_2
import callbacks.NavigationCallback
import callbacks.SelectionCallback
import components.AudioComposeUtils
import e0.q_2
import app.compose.FilterScreens
import filterscreen.FilterViewModel
import handlers.FilterSheetCallback
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import notice.TextComposable
import app.audio.jobs.PlayerActions
import re.solace.solacesdk.content.accessories.Filters
import app.ui2.NoticeComponents
import app.ui2.PendingSubmitter

/**
 * Filter screen content: the animated filter picker/details column (kind 0)
 * or the "filterId" navigation destination (kind 1).
 */
class FilterScreenContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    val kind: Int
    val screen: Any?
    val viewModel: U_2
    val selected: Y_2<Filters?>
    val filtersState: Any?
    val navigator: PendingSubmitter
    val filtersFlow: Any?

    constructor(
        screen: B_2,
        viewModel: FilterViewModel,
        selected: Y_2<Filters?>,
        filtersState: Y_2<*>,
        navigator: PendingSubmitter,
        filtersFlow: g0_2<*>
    ) {
        kind = 1
        this.screen = screen
        this.viewModel = viewModel
        this.selected = selected
        this.filtersState = filtersState
        this.navigator = navigator
        this.filtersFlow = filtersFlow
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = when (kind) {
        0 -> {
            // The scope argument is not used beyond the cast.
            p1 as t.h_2
            val filters = p2 as Filters?
            val composer = p3 as p
            val changed = (p4 as Number).toInt()
            val modifier: q_2 = androidx.compose.foundation.layout.c_2.d(e0.n_2.l, 1.0f)
            // A full-width column is emitted here, and r(true) at the end of this branch closes
            // it.
            val measurePolicy: A_2 = y_2.a(A.j.c, e0.b_2.x, composer, 0)
            // Emit the layout node for the column.
            val hash = composer.P
            val locals: j0_2 = composer.n()
            val materialized: q_2 = e0.a_2.d(composer, modifier)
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
            val empty: S_2 = S.l_2.a
            val components = screen as NoticeComponents
            val selectedState = selected
            // With no filter the picker is shown, and with a filter its notice content is shown.
            // Each branch opens two groups and closes both, so that the slot table stays balanced.
            if (filters == null) {
                composer.U(-2075652148)
                composer.U(-1175331480)
                val selectedChanged = composer.g(selectedState)
                var onSelect = composer.J()
                // The selection callback is cached in the composer slot and rebuilt only when the
                // selection state changes or nothing is stored yet.
                if (selectedChanged || onSelect === empty) {
                    onSelect = SelectionCallback(4, selectedState)
                    composer.e0(onSelect)
                }
                val function = onSelect as Function1<Any?, Unit>
                composer.r(false)
                AudioComposeUtils.filterPicker(components, viewModel as PlayerActions, filtersState as Filters?, function, composer, 0)
                composer.r(false)
            } else {
                composer.U(-2075333003)
                composer.U(-1175321836)
                val onApply = filtersFlow as Function1<*, *>
                val applyChanged = composer.g(onApply)
                // Recreate the click action when the filter, callback, selection or submitter changed.
                val invalid = ((((changed and 0x70) xor 0x30) > 32 && composer.g(filters)) || (changed and 0x30) == 32) or applyChanged or
                    composer.g(selectedState)
                val submitter = navigator
                val invalidAll = invalid or composer.g(submitter)
                var onClick = composer.J()
                if (invalidAll || onClick === empty) {
                    // Uses the constructor for kind 0: it invokes onApply with the filter, clears
                    // the selection and refreshes.
                    onClick = FilterDeferredAction(onApply, filters, submitter, selectedState)
                    composer.e0(onClick)
                }
                val function = onClick as Function0<Unit>
                composer.r(false)
                TextComposable.noticeContent(components, null, function, composer, 0)
                composer.r(false)
            }
            composer.r(true)
            Unit
        }
        else -> {
            p1 as t.h_2
            val backStackEntry = p2 as M1.h_2
            val composer = p3 as p
            (p4 as Number).toInt()
            val iterator = ((filtersFlow as g0_2<*>).value as k7.b_2<*>).iterator()
            var match: Any? = null
            while (iterator.hasNext()) {
                val item = iterator.next()
                val id = (item as Filters).id
                // The route argument is read again for every item. A missing bundle gives null,
                // which matches no filter id.
                val bundle = backStackEntry.arguments
                val filterId = bundle?.read { getStringOrNull("filterId") }
                if (id == filterId) {
                    match = item
                    break
                }
            }
            val filters = match as Filters?
            val navController = screen as B_2
            // When no filter has the requested id, navigation goes to "filters" and no details are
            // composed.
            if (filters == null) {
                navController.navigate("filters")
            } else {
                composer.U(1584898121)
                val filterViewModel = viewModel as FilterViewModel
                val viewModelChanged = composer.g(filterViewModel)
                val selectedState = selected
                // Any change to the view model, the selection or the nav controller recreates the
                // navigation callback.
                val invalid = viewModelChanged or composer.g(selectedState) or composer.i(navController)
                var onNavigate = composer.J()
                val empty: S_2 = S.l_2.a
                if (invalid || onNavigate === empty) {
                    onNavigate = NavigationCallback(filterViewModel, navController, selectedState, 27)
                    composer.e0(onNavigate)
                }
                val function = onNavigate as (Filters) -> Unit
                composer.r(false)
                composer.U(1584906615)
                // Throws unless the filter state field holds a Y_2 when this destination is
                // composed.
                val sheetState = filtersState as Y_2<*>
                val sheetChanged = composer.g(sheetState)
                val submitter = navigator
                val invalidSheet = sheetChanged or composer.g(submitter)
                var onSheet = composer.J()
                if (invalidSheet || onSheet === empty) {
                    // The sheet callback is recreated only when the sheet state or the submitter
                    // changes.
                    onSheet = FilterSheetCallback(2, submitter, sheetState)
                    composer.e0(onSheet)
                }
                val function1 = onSheet as (Filters, Any?) -> Unit
                composer.r(false)
                FilterScreens.FilterDetailCard(filterViewModel, filters, function, function1, composer, 0)
            }
            Unit
        }
    }

    constructor(
        screen: NoticeComponents,
        viewModel: PlayerActions,
        filtersState: Filters?,
        selected: Y_2<Filters?>,
        filtersFlow: Function1<*, *>,
        navigator: PendingSubmitter
    ) {
        kind = 0
        this.screen = screen
        // The cast throws at construction unless the PlayerActions is also a U_2.
        this.viewModel = viewModel as U_2
        this.filtersState = filtersState
        this.selected = selected
        this.filtersFlow = filtersFlow
        this.navigator = navigator
    }
}
