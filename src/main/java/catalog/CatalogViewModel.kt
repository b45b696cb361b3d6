/*
 * Serves the collection sheets from the repository and the filter controller, both taken from Koin
 * when not passed in. Collection reads are suspend calls run by the caller. refresh loads filters
 * in the view model scope and only then sets the state to Loaded. Nothing here sets the state
 * back, so uiState shows Loading only until the first refresh finishes. applyFilters stores a
 * filter on a collection through a repository transaction.
 */
package catalog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioRepository
import app.audio.FilterController
import app.audio4.FilterUpdater
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import loading.ContentState
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection

/** The stored collections, for the collection sheets' pickers, and the stored filters, for their filter picker. */
class CatalogViewModel(
    private val repository: AudioRepository = GlobalContext.get().get(),
    private val filterController: FilterController = GlobalContext.get().get(),
) : ViewModel() {
    /**
     * Starts as Loading, and only refresh changes it.
     */
    private val state: MutableState<ContentState> = mutableStateOf(ContentState.Loading)

    /** The stored collection with this id; null for no id or no such collection. */
    suspend fun loadCollection(id: String?): AudioCollection? = id?.let { repository.loadCollection(it) }

    suspend fun loadCollections(): List<AudioCollection> = repository.loadAllCollections()

    /** Whether the stored filters ([filters]) are read. */
    fun uiState(): State<ContentState> = state

    /**
     * Returns the controller's value at the moment of the call, not a live state.
     */
    fun filters(): ImmutableList<Filters> = filterController.filtersState.value

    /** Reads the stored filters again. */
    fun refresh() {
        viewModelScope.launch {
            // Loaded is set only after loadFilters returns. If it throws, the state stays Loading.
            filterController.loadFilters()
            state.value = ContentState.Loaded
        }
    }

    /** [filters] become the stored [collection]'s own (FilterUpdater kind 0); its tracks play through them. */
    fun applyFilters(collection: AudioCollection, filters: Filters) {
        // Runs in the view model scope, so the transaction is cancelled if the view model is
        // cleared before it finishes.
        viewModelScope.launch { repository.transact(collection.id, FilterUpdater(filters, 0)) }
    }
}
