/*
 * Keeps a playlist list state that refresh fills from StandardStrategy.group over the repository.
 * Every change loads the collection, edits it, saves it back, then refreshes, so the published
 * list follows each save. The track edits and delete run in viewModelScope and then call onDone,
 * even when the id is not found; create, rename and refresh suspend in the caller's coroutine.
 */
package viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioRepository
import app.media2.AppSettings
import grouping.StandardStrategy
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/** The user's playlists: the stored collections other than the device's and the ambience list. */
class PlaylistViewModel(
    private val repository: AudioRepository = GlobalContext.get().get()
) : ViewModel() {
    /**
     * Only refresh writes this; outside code sees it through the read-only playlists view.
     */
    private val playlistsState: MutableState<List<AudioCollection>> = mutableStateOf(emptyList())

    val playlists: State<List<AudioCollection>> get() = playlistsState

    fun scope(): CoroutineScope = viewModelScope

    /** Reads the playlists from the store again. */
    suspend fun refresh(): List<AudioCollection> =
        StandardStrategy.group(repository).also { playlistsState.value = it }

    /** A new, empty playlist with this name; a blank name is refused (null). */
    suspend fun createPlaylist(name: String): AudioCollection? {
        // A blank name, such as three spaces, returns null before anything is saved; otherwise the
        // name is trimmed, so " Run " is stored as "Run".
        if (name.isBlank()) return null
        val playlist = AudioCollection(realmListOf()).apply { this.name = name.trim() }
        repository.saveCollection(playlist)
        refresh()
        return playlist
    }

    suspend fun renamePlaylist(collectionId: String, name: String): AudioCollection? {
        if (name.isBlank()) return null
        // An unknown id returns null without saving or refreshing.
        val playlist = repository.loadCollection(collectionId) ?: return null
        playlist.name = name.trim()
        repository.saveCollection(playlist)
        refresh()
        return playlist
    }

    /** Adds the tracks that the playlist does not hold yet, at its end, then calls [onDone]. */
    fun addToCollection(collectionId: String, medias: List<Media.Audio>, onDone: () -> Unit) {
        viewModelScope.launch {
            val playlist = repository.loadCollection(collectionId)
            if (playlist != null) {
                // Tracks are matched by id, so one already in the playlist is skipped. The filter
                // runs before any add, so two entries in medias with the same new id are both
                // added.
                medias.filter { audio -> playlist.internalBaseCollection.none { it.id == audio.id } }
                    .forEach { playlist.internalBaseCollection.add(it) }
                // items is set to a fresh empty list after every track edit: add, remove and move
                // alike.
                playlist.items = kotlinx.collections.immutable.persistentListOf()
                repository.saveCollection(playlist)
                refresh()
            }
            onDone()
        }
    }

    /** Takes the tracks out of the playlist, then calls [onDone]. */
    fun removeFromCollection(collectionId: String, medias: List<Media.Audio>, onDone: () -> Unit) {
        viewModelScope.launch {
            val playlist = repository.loadCollection(collectionId)
            if (playlist != null) {
                // Removal matches by id, so every entry that shares an id with a given track is
                // taken out.
                playlist.internalBaseCollection.removeAll { audio -> medias.any { it.id == audio.id } }
                playlist.items = kotlinx.collections.immutable.persistentListOf()
                repository.saveCollection(playlist)
                refresh()
            }
            onDone()
        }
    }

    /** Moves the playlist's track at [from] to [to] (the others keep their order), then calls [onDone]. */
    fun moveInCollection(collectionId: String, from: Int, to: Int, onDone: () -> Unit) {
        viewModelScope.launch {
            val playlist = repository.loadCollection(collectionId)
            if (playlist != null) {
                // removeAt runs before add, so to indexes the shortened list: moving 0 to 2 in [a,
                // b, c] gives [b, c, a]. An index outside the list throws inside the launched
                // coroutine, and onDone is then not called.
                playlist.internalBaseCollection.add(to, playlist.internalBaseCollection.removeAt(from))
                playlist.items = kotlinx.collections.immutable.persistentListOf()
                repository.saveCollection(playlist)
                refresh()
            }
            onDone()
        }
    }

    fun deletePlaylist(collectionId: String, onDone: () -> Unit) {
        viewModelScope.launch {
            repository.deleteCollection(collectionId)
            // The refresh runs after the delete, so the removed playlist leaves the published list
            // before onDone runs.
            refresh()
            onDone()
        }
    }

    /**
     * Plays the playlist from its first playable track, in order or shuffled; the engine's shuffle
     * mode (which it applies again to the collection it is given) follows.
     */
    fun playCollection(collection: AudioCollection, shuffled: Boolean) {
        // Shuffle is set on the collection before the playable check, so it changes even when
        // nothing plays.
        collection.setShuffled(-1, shuffled)
        if (!collection.hasPlayableItems()) return
        // The mode is set first: the collection's own re-application then uses the same value.
        AppSettings.instance().setAutoplay(shuffled)
        AppSettings.instance().setCollection(collection)
        // firstItem is cast to Media.Audio, so a first item of any other type throws here.
        AppSettings.instance().play(collection, collection.firstItem() as Media.Audio)
    }
}
