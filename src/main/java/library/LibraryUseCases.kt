/*
 * Holds library classes that libraryModule registers as singletons. LibraryLoader asks the
 * repository to refresh its collections, LibraryStore keeps the listed collections in Compose
 * state, and LibraryEvents keeps one settable listener.
 */
package library

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.audio.AudioRepository
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.AudioCollection

/** Reads the device's audio into the store. */
class LibraryLoader(private val repository: AudioRepository = GlobalContext.get().get()) {
    suspend fun load() = repository.refreshCollections(0)
}

/** The groups the home screen lists. */
class LibraryStore {
    class State {
        /**
         * Starts empty, and writing a new list notifies any composition that reads it.
         */
        val items: MutableState<List<AudioCollection>> = mutableStateOf(emptyList())
    }

    val state = State()
}

/** Listeners of library events, set by the home screen's view model. */
class LibraryEvents {
    class Dispatcher {
        /**
         * Null until set; a new assignment replaces the previous listener rather than adding a
         * second one.
         */
        var listener: ((Any?) -> Unit)? = null
    }

    val dispatcher = Dispatcher()
}

class LibraryUpdater
class LibraryIndexer
class LibrarySyncer
class LibraryFilter
class LibrarySorter
