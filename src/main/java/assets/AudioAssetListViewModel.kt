/*
 * Holds one collection's list state and routes taps on its tracks. The selection mode decides
 * whether a tap plays the track, removes it, or forms half of a two-tap move. collection follows
 * the playlists' list by id, so the list updates once PlaylistViewModel stores a change. picked
 * keeps the first tap of a move until the second tap arrives.
 */
package assets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.media2.AppSettings
import model.ContentSelection
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import viewmodel.PlaylistViewModel

/**
 * The tracks of an opened collection: what a tap on one does ([selection]: play it, reorder, take it
 * out), the track picked for a move, and the writes, which go through the playlists' view model so
 * that the collection's header and list show the stored order at once.
 */
class AudioAssetListViewModel(private val playlists: PlaylistViewModel, opened: AudioCollection) : ViewModel() {
    /** The opened collection as last stored (the opened copy until the playlists are read again). */
    val collection: State<AudioCollection> = derivedStateOf { playlists.playlists.value.firstOrNull { it.id == opened.id } ?: opened }

    /**
     * Starts at None, so taps play tracks until another mode is set.
     */
    val selection: MutableState<ContentSelection> = mutableStateOf(ContentSelection.None)

    /** The track picked for a move, while reordering. */
    val picked: MutableState<Media.Audio?> = mutableStateOf(null)

    /** A tapped track of [collection]. */
    fun onItem(collection: AudioCollection, audio: Media.Audio) {
        when (selection.value) {
            // Playing and removing both clear picked, so a pick left over from reordering does not
            // carry into the next move.
            ContentSelection.None -> play(collection, audio).also { picked.value = null }
            ContentSelection.Remove -> playlists.removeFromCollection(collection.id, listOf(audio)) {}.also { picked.value = null }
            ContentSelection.Reorder -> {
                val first = picked.value
                // The first tap only picks a track, and the second clears the pick and moves.
                // Tapping the picked track again gives from == to, so nothing is stored and the
                // pick is simply dropped.
                if (first == null) {
                    picked.value = audio
                } else {
                    picked.value = null
                    val items = collection.internalBaseCollection
                    // Positions are found by id in the collection passed in. For example, picking
                    // the fourth track and then tapping the first moves index 3 to 0. If either id
                    // is missing (-1), nothing is written.
                    val from = items.indexOfFirst { it.id == first.id }
                    val to = items.indexOfFirst { it.id == audio.id }
                    if (from >= 0 && to >= 0 && from != to) playlists.moveInCollection(collection.id, from, to) {}
                }
            }
        }
    }

    /** Plays [collection] from [audio], in the engine's play order. */
    fun play(collection: AudioCollection, audio: Media.Audio) {
        // The collection is handed to settings before play is asked to start from audio within it.
        AppSettings.instance().setCollection(collection)
        AppSettings.instance().play(collection, audio)
    }
}
