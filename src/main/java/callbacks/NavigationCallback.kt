/*
 * Applies a chosen filter through the view model, then flips the refresh flag and leaves the
 * filter's detail route.
 */
package callbacks

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.compose.FiltersViewModel
import re.solace.solacesdk.content.accessories.Filters

/**
 * The detail screen's use of its filter (kind 27): the filter is applied to the current track
 * ([FiltersViewModel.applyFilter]), the list is reloaded ([refresh] flips) and the screen goes back
 * to the list (once: the view model takes no second apply while one runs).
 */
class NavigationCallback(
    private val viewModel: FiltersViewModel,
    private val navController: NavController,
    private val refresh: MutableState<*>,
    private val kind: Int,
) : (Filters) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(filters: Filters) {
        // The refresh flip and the navigation both run inside the block given to applyFilter, not
        // right after the call.
        viewModel.applyFilter(filters) {
            val state = refresh as MutableState<Boolean>
            // Readers react to the change itself, so either direction signals a reload; false
            // becomes true and true becomes false.
            state.value = !state.value
            // inclusive also removes the detail route itself. If that route is not on the back
            // stack, nothing is popped.
            navController.popBackStack("specificFilter/{filterId}", inclusive = true)
        }
    }
}
