/*
 * Turns the filter screens' actions into store writes. Saves, deletes and moves edit the one
 * GlobalFilterHolders record in Realm, call filterController.loadFilters so the list state catches
 * up, and only then run the caller's callback on Main. Applying runs SpendCurrencyJob with this
 * view model as its FilterOwner, which is how the job reaches the three lazy fields. Constructor
 * defaults come from Koin's global context, so Koin must be started before one is built without
 * arguments.
 */
package app.compose

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioRepository
import app.audio.FilterController
import app.audio.jobs.SpendCurrencyJob
import app.audio2.ServiceRunner
import app.audio4.FilterOwner
import app.audio4.FilterUpdater
import app.ads.holders.CollectionServiceHolder
import app.media2.AppSettings
import app.ui2.PendingSubmitter
import io.realm.kotlin.Realm
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.accessories.GlobalFilterHolders
import re.solace.solacesdk.content.model.AudioCollection

/** The filters screens' view model ([FilterScreenState]) under the name the Kotlin screens use. */
typealias FiltersViewModel = FilterScreenState

/**
 * The filters screens' view model: the app's filter list (held by [FilterController]) as state,
 * and opening, selecting, applying and saving a filter in the store. A filter apply reaches the
 * engine's filters and the collection and audio stores through it ([FilterOwner]). The first
 * commit's restart lambdas (FilterDispatchLambda, FilterSetDispatchLambda) name it FilterScreenState.
 */
class FilterScreenState(
    private val filterController: FilterController = GlobalContext.get().get(),
    private val realm: Realm = GlobalContext.get().get(),
    private val audioRepository: AudioRepository = GlobalContext.get().get(),
) : ViewModel(), FilterOwner {
    /**
     * Evaluated on first read, so it holds whatever filtersState the AppSettings singleton has at
     * that moment, not at construction.
     */
    override val lazyProperty: Lazy<Any?> = lazy { AppSettings.getInstance().filtersState }
    override val serviceHolder: Lazy<Any?> = lazy { CollectionServiceHolder(audioRepository) }
    override val serviceRunner: Lazy<Any?> = lazy { GlobalContext.get().get<ServiceRunner>() }

    /** The notice entry of the filter list screen. */
    val listState = PendingSubmitter()

    /** The filters as the list shows them, Filters.EMPTY among them. */
    fun mediaStateFlow(): State<ImmutableList<Filters>> = filterController.filtersState

    /** Reads the filter list from the store again. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) { filterController.loadFilters() }
    }

    /** Hands [onLoaded] the filter with [id] (null when none has it), from the list or else the store. */
    fun loadFilter(id: String, onLoaded: (Filters?) -> Unit) {
        // No dispatcher is given, so find runs in viewModelScope's own context before the callback
        // is handed the result on Main.
        viewModelScope.launch {
            val filters = find(id)
            withContext(Dispatchers.Main) { onLoaded(filters) }
        }
    }

    /** Selects the filter with [id] in the controller and hands it to [onSelected]. */
    fun selectFilter(id: String, onSelected: (Filters?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Called before find, so the callback gets the filter only after the controller was
            // told to select it; an unknown id still reaches the callback, as null.
            filterController.selectFilter(id)
            val filters = find(id)
            withContext(Dispatchers.Main) { onSelected(filters) }
        }
    }

    /** The apply under way, while it runs. */
    private var applying: Job? = null

    /**
     * Applies [filters] to the current track or its collection (SpendCurrencyJob: a free user
     * offline pays one credit, and with none left nothing is applied), reads the collections again
     * as a save does, so that the track plays through them from now on, then calls [onApplied]
     * when it was applied. With no current track, or while an apply runs, nothing is applied or paid.
     */
    fun applyFilter(filters: Filters, onApplied: () -> Unit) {
        // A second tap while an apply is still active returns here without paying or calling
        // onApplied. Once the job completes, isActive is false and applies are allowed again.
        if (AppSettings.getInstance().audioState.value == null || applying?.isActive == true) return
        applying = viewModelScope.launch(Dispatchers.IO) {
            // run reports whether the filter was applied; on false the collections are not
            // refreshed and onApplied never runs.
            if (SpendCurrencyJob(this@FilterScreenState, filters).run()) {
                audioRepository.refreshCollections(1)
                withContext(Dispatchers.Main) { onApplied() }
            }
        }
    }

    /**
     * Stores [filters] in the global filter list, in place of the one with its id or at the end
     * when [isNewFilter] or none has it, reloads the list and then calls [onSaved]. A filter tied
     * to a track (applyToAudioId) becomes that track's own (FilterUpdater kind 3), which its
     * playback runs through in place of the collection's.
     */
    fun saveFilters(filters: Filters, isNewFilter: Boolean, onSaved: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            realm.write {
                // The holder record is looked up by a fixed id. When the store has none, a fresh
                // GlobalFilterHolders is copied in, so the first save creates it.
                val holders = query(GlobalFilterHolders::class, "id == $0", "x").first().find()
                    ?: copyToRealm(GlobalFilterHolders())
                val list = holders.filtersHolder
                // For ids [a, b, c], saving b with isNewFilter false finds index 1 and replaces it
                // in place. Saving d, or anything with isNewFilter true, gets -1 and is appended,
                // even when that id is already listed.
                val index = if (isNewFilter) -1 else list.indexOfFirst { it.id == filters.id }
                if (index != -1) list[index] = filters else list.add(filters)
            }
            // -1 marks a filter not tied to a track; only a tied one goes to the service runner
            // and triggers a collection refresh.
            if (filters.applyToAudioId != -1) {
                (serviceRunner.value as ServiceRunner).execute(filters.applyToAudioId, FilterUpdater(filters, 3))
                audioRepository.refreshCollections(1)
            }
            filterController.loadFilters()
            withContext(Dispatchers.Main) { onSaved() }
        }
    }

    /** Removes the filter with [id] from the global filter list, reloads the list and calls [onDeleted]. */
    fun deleteFilter(id: String, onDeleted: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            realm.write {
                // removeAll drops every filter with this id. With no holder record the
                // null-checked calls make the write do nothing, yet the list is still reloaded and
                // onDeleted still runs.
                query(GlobalFilterHolders::class, "id == $0", "x").first().find()
                    ?.filtersHolder?.removeAll { it.id == id }
            }
            filterController.loadFilters()
            withContext(Dispatchers.Main) { onDeleted() }
        }
    }

    /** The local audio, which a filter's applyToAudioId points into. */
    fun localAudio(): State<AudioCollection> = audioRepository.localCollection

    /**
     * Moves the filter with [fromId] to the place of the one with [toId] in the global filter list
     * and reloads the list.
     */
    fun moveFilter(fromId: String, toId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            realm.write {
                // return@write leaves only the transaction lambda, so a missing holder record
                // still reaches the reload below.
                val list = query(GlobalFilterHolders::class, "id == $0", "x").first().find()?.filtersHolder ?: return@write
                val from = list.indexOfFirst { it.id == fromId }
                val to = list.indexOfFirst { it.id == toId }
                // Removal happens first. For [a, b, c, d], moving a onto c gives from 0 and to 2,
                // producing [b, c, a, d], with a landing after c. Moving d onto b gives from 3 and
                // to 1, producing [a, d, b, c], with d landing before b. An unknown id on either
                // side leaves the list as it is.
                if (from != -1 && to != -1) list.add(to, list.removeAt(from))
            }
            filterController.loadFilters()
        }
    }

    /**
     * Checks the in-memory list first and queries the store only when no loaded filter has the id;
     * the result is null when neither has it.
     */
    private fun find(id: String): Filters? =
        filterController.filtersState.value.firstOrNull { it.id == id }
            ?: realm.query(Filters::class, "id == $0", id).first().find()
}
