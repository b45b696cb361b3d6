/*
 * Switches shuffle mode. It stores the flag under key "g", reshuffles the collection around the
 * index of the current item, and relaunches the observers of the collection state. If the current
 * audio is no longer in the base collection, it loads the first item, or it resets the player and
 * clears the selection when nothing is playable.
 */
package app.media2

import app.prefs.PreferencesHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.model.Media

internal suspend fun MediaController.updateSelectionContinuation(shuffled: Boolean, scope: CoroutineScope) {
    PreferencesHolder.preferences.putBoolean("g", shuffled)

    val selectedItem = audioState.value
    // The anchor is -1 when nothing is selected, or when the item is not among the playable items.
    val anchorIdx =
        if (selectedItem != null) {
            collectionState.value.playableItems().indexOf(selectedItem)
        } else {
            -1
        }

    collectionState.value.setShuffled(anchorIdx, shuffled)

    scope.launch {
        syncAudioStateContinuation()
    }

    audioState.value?.let { audio ->
        val source = collectionState.value
        if (!source.internalBaseCollection.contains(audio)) {
            if (source.hasPlayableItems()) {
                // The cast assumes the collection's first item is a Media.Audio.
                val firstItem = source.firstItem() as Media.Audio
                loadAudio(source, firstItem)
            } else {
                resetPlayer()
                scope.launch {
                    selectAudioContinuation(null)
                }
            }
        }
    }
}
