/*
 * Renders the destination for a single filter named in the navigation arguments. Each call
 * searches the current value of filtersFlow for the Filters whose id equals the back-stack entry's
 * "filterId" string. If nothing matches, it navigates to "filters". Otherwise it builds or reuses
 * two callbacks through the composer and passes them, with the filter and view model, to
 * FilterScreens.FilterDetailCard.
 */
package app.media.ui

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.runtime.CompositionLocalMap
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import A.y_2
import M1.B_2
import S.S_2
import S.Y_2
import S.g0_2
import S.p
import androidx.savedstate.read
import androidx.lifecycle.U_2
import callbacks.NavigationCallback
import app.compose.FilterScreens
import filterscreen.FilterViewModel
import handlers.FilterSheetCallback
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import re.solace.solacesdk.content.accessories.Filters
import app.ui2.PendingSubmitter

/**
 * Filter screen content: the "filterId" navigation destination (kind 1). Kind 0 (the animated
 * filter picker/details column) is in FilterScreenContentParts.kt.
 */
class FilterScreenContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    val kind: Int
    val screen: Any?
    val viewModel: U_2
    val selected: Y_2<*>
    val filtersState: Any?
    val navigator: PendingSubmitter
    val filtersFlow: Any?

    constructor(
        screen: B_2,
        viewModel: FilterViewModel,
        selected: Y_2<*>,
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

    /**
     * The when below has only an else branch, so its body runs whatever kind holds.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = when (kind) {
        else -> {
            p1 as AnimatedContentScope
            val backStackEntry = p2 as NavBackStackEntry
            val composer = p3 as p
            (p4 as Number).toInt()
            // The arguments bundle is read on every pass of the loop. With no arguments, filterId
            // is null, so only an item whose id equals null can match, and the first match stops
            // the search.
            val iterator = ((filtersFlow as g0_2<*>).value as k7.b_2<*>).iterator()
            var match: Any? = null
            while (iterator.hasNext()) {
                val item = iterator.next()
                val id = (item as Filters).id
                val bundle = backStackEntry.arguments
                val filterId = bundle?.read { getStringOrNull("filterId") }
                if (id == filterId) {
                    match = item
                    break
                }
            }
            val filters = match as Filters?
            val navController = screen as B_2
            // A missing filter sends the controller to the "filters" route and emits no detail
            // card in this call.
            if (filters == null) {
                navController.navigate("filters")
            } else {
                composer.U(1584898121)
                val filterViewModel = viewModel as FilterViewModel
                val viewModelChanged = composer.g(filterViewModel)
                val selectedState = selected
                // `or` evaluates every operand, so composer.g and composer.i are called for all
                // three inputs even when an earlier one already returned true.
                val invalid = viewModelChanged or composer.g(selectedState) or composer.i(navController)
                var onNavigate = composer.J()
                val empty: S_2 = S.l_2.a
                // A new NavigationCallback is built and passed to composer.e0 when any input
                // changed or composer.J() returned the S.l_2.a object; otherwise the value from
                // composer.J() is reused as the (Filters) -> Unit callback.
                if (invalid || onNavigate === empty) {
                    onNavigate = NavigationCallback(filterViewModel, navController, selectedState, 27)
                    composer.e0(onNavigate)
                }
                val function = onNavigate as (Filters) -> Unit
                composer.r(false)
                composer.U(1584906615)
                val sheetState = filtersState as Y_2<*>
                val sheetChanged = composer.g(sheetState)
                val submitter = navigator
                val invalidSheet = sheetChanged or composer.g(submitter)
                var onSheet = composer.J()
                // The sheet callback follows the same rule, keyed on sheetState and the navigator,
                // and is built as FilterSheetCallback with 2 as its first argument.
                if (invalidSheet || onSheet === empty) {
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

}
