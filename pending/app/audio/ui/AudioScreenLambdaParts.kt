package app.audio.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.navigation.NavHostController
import components.PanelController
import details.SelectionHandler
import filters.FiltersScreen
import filters.FiltersViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import playlist.ReorderableFilterRow
import re.solace.solacesdk.content.accessories.Filters
import reorder.ItemMoveHandler
import routes.NavigateAction

// AudioScreenLambda's kinds 1 (reorderable filter row) and 2 (filters destination, built by
// app/compose/FiltersNavGraph.kt), with their constructors, moved here unchanged: they use
// ReorderableFilterRow, ItemMoveHandler, PanelController, SelectionHandler and NavigateAction, which
// the first commit holds under no name, and the filters area's FiltersScreen (pending); the player
// screen (kind 0) does not reach them. Not compiled.
class AudioScreenLambdaParts {
    /**
     * Kind 1, reorderable item: [state] holds the Boolean visibility, and the three states and
     * handlers are passed on to the row in order.
     */
    constructor(
        state: MutableState<*>,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: (Any?) -> Unit,
        fifth: ItemMoveHandler,
        sixth: (Any?) -> Unit
    ) : this(1, state, first, second, third, fourth, fifth, sixth)

    /**
     * Kind 2, filters destination: [first] is the nav controller, because [invoke] reads it from
     * that slot.
     */
    constructor(
        viewModel: FiltersViewModel,
        panel: PanelController,
        state: MutableState<*>,
        selectionPanel: PanelController,
        route: String,
        navController: NavHostController,
        filtersState: State<*>
    ) : this(2, state, navController, viewModel, panel, selectionPanel, route, filtersState)

    @Composable
    operator fun invoke(scope: Any?, arg: Any?) {
        when (kind) {
            1 -> {
                // Throws if the state holds anything other than a non-null Boolean.
                val visible = state.value as Boolean
                AnimatedVisibility(visible = visible) {
                    ReorderableFilterRow(
                        first as MutableState<*>,
                        second as MutableState<*>,
                        third as MutableState<*>,
                        fourth as (Any?) -> Unit,
                        state,
                        fifth as ItemMoveHandler,
                        sixth as (Any?) -> Unit
                    )
                }
            }

            else -> {
                val filtersState = sixth as State<*>
                // Keyed on the list instance, so the filtering reruns only when a new list is
                // published. Entries whose id is "empty" are dropped before display.
                val visibleFilters = remember(filtersState.value as ImmutableList<*>) {
                    (filtersState.value as ImmutableList<*>)
                        .filter { (it as Filters).id != "empty" }
                        .toImmutableList()
                }
                val selectionPanel = fourth as PanelController
                // Remembered so the selection handler keeps its identity unless the state or panel
                // changes.
                val onSelect = remember(state, selectionPanel) { SelectionHandler(selectionPanel, state, 2) }
                val route = fifth as String
                val navController = first as NavHostController
                // Rebuilt only when the route or nav controller changes.
                val onNavigate = remember(route, navController) { NavigateAction(26, route, navController) }
                FiltersScreen(
                    second as FiltersViewModel,
                    visibleFilters,
                    third as PanelController,
                    onSelect,
                    onNavigate
                )
            }
        }
    }
}
