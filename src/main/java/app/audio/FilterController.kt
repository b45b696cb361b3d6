/*
 * Keeps the filter list as Compose state and handles selection. loadFilters fetches the list
 * through the repository cast to FilterLoader and publishes it on the main dispatcher.
 * selectFilter searches that list for the id, runs an IdLookupTransaction on the loader's
 * database, and reports a match through onFilterSelected. The list starts empty, so no selection
 * matches until loadFilters has run.
 */
package app.audio

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.audio.ui.ActionHandler
import app.content.sync.FilterLoader
import app.content.sync.IdLookupTransaction
import app.filters.FilterSource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import re.solace.solacesdk.content.accessories.Filters

class FilterController(val repository: FilterSource) {
    val filtersState: State<ImmutableList<Filters>> = mutableStateOf<ImmutableList<Filters>>(persistentListOf())
    var onFilterSelected: ActionHandler? = null

    suspend fun loadFilters() {
        // The repository is the filter store (FilterSource is FilterLoader).
        val filters = (repository as FilterLoader).loadFilters()
        // Compose state is updated on the main thread.
        withContext(Dispatchers.Main) {
            (filtersState as MutableState<ImmutableList<Filters>>).value = filters
        }
    }

    suspend fun selectFilter(id: String) {
        val list = filtersState.value
        var selected: Filters? = null
        for (item in list) {
            if (item.id == id) {
                selected = item
                break
            }
        }
        val fullFilterSetter = repository as FilterLoader
        fullFilterSetter.database.t(IdLookupTransaction(id, 1))
        // The transaction has already run even when nothing matched; the callback fires only for a
        // match, with true as its first argument.
        if (selected != null) {
            onFilterSelected?.invoke(true, selected)
        }
    }
}
