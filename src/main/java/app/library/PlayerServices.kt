/*
 * Exposes the player's state from the AppSettings singleton as Compose State. The collection and
 * position are read live through getters. The queue is derived from the collection, so it is
 * recomputed only when the collection's value changes.
 */
package app.library

import androidx.compose.runtime.State
import app.action.LoadAction
import app.audio.AudioRepository
import app.media2.AppSettings
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/** What the player shows: its collection, and its queue and position. */
class PlayerViewState {
    class Playback {
        /** The playable tracks of the player's collection, in playing order. */
        val queue: State<List<Media>> = androidx.compose.runtime.derivedStateOf {
            AppSettings.instance().collectionState.value.playableItems()
        }

        /** The position in seconds. */
        val progress: State<Double> get() = AppSettings.instance().positionState
    }

    val state: State<AudioCollection> get() = AppSettings.instance().collectionState

    val playback = Playback()
}

/** Loads stored collections for the playlist screens. */
class AudioSearch(private val repository: AudioRepository = GlobalContext.get().get()) {
    /**
     * Without an argument, the repository comes from Koin's global context when the AudioSearch is
     * built, so Koin must be started first. The loaded collection is handed to the action.
     */
    suspend fun load(id: String, action: LoadAction) = action.invoke(repository.loadCollection(id))
}

class PlaybackState
class FilterState
class SelectionState
