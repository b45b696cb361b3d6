/*
 * Serves the repository's local collection to the pickers as Compose state. The items are derived
 * from that collection, and the query is plain mutable state that the view model owns and hands
 * out by reference, so the pickers write to it directly.
 */
package library

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.audio.AudioRepository
import librarydata.LibraryState
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.AudioCollection

/**
 * The device's library as the track pickers show it (the filter editor's track pager, the audio
 * dialog): its collection (`local`), the library's items and the text searched for in it.
 */
class LibraryViewModel(private val repository: AudioRepository = GlobalContext.get().get()) : ViewModel() {
    /** The library's collection: the device's tracks. */
    val collection: State<AudioCollection> get() = repository.localCollection

    /**
     * Recomputed only when localCollection's value changes, because that is the state read inside;
     * each time, the base collection is copied into a new list.
     */
    private val items: State<LibraryState> = derivedStateOf { LibraryState(repository.localCollection.value.internalBaseCollection.toList()) }

    /**
     * Starts empty and is kept in the view model, so the text survives recomposition.
     */
    private val query: MutableState<String> = mutableStateOf("")

    fun itemsState(): State<LibraryState> = items

    /** The text searched for; a change restarts the pickers' search. */
    fun searchState(): MutableState<String> = query
}
