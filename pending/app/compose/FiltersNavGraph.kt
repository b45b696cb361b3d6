package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.audio.ui.AudioScreenLambda
import app.media.ui.FilterScreenContent
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.Filters

class FiltersNavGraph(
    val vm: FiltersViewModel,
    val pageState: PendingSubmitter,
    val filtersState: MutableState<Filters?>,
    val listState: PendingSubmitter,
    val visible: String,
    val filterSelection: NavHostController,
    val uiState: State<*>,
    val enabledState: MutableState<Boolean>
) : (NavGraphBuilder) -> Unit {
    /**
     * Registers two routes: the filter list as start screen and a detail screen keyed by filterId.
     */
    private fun NavGraphBuilder.addDestinations() {
        composable("filters") {
            AudioScreenLambda(vm, pageState, filtersState, listState, visible, filterSelection, uiState).invoke(this, it)
        }

        // The detail screen reads the filterId argument from the entry and gets the same shared
        // states as the list.
        composable("specificFilter/{filterId}") { backStackEntry ->
            FilterScreenContent(filterSelection, vm, enabledState, filtersState, listState, uiState)
                .invoke(this, backStackEntry, S.p.wrap(currentComposer), 0)
        }
    }

    override fun invoke(builder: NavGraphBuilder) {
        builder.addDestinations()
    }
}
