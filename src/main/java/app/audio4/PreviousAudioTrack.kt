package app.audio4

import app.media.isPlayable
import app.media2.AppSettings
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import re.solace.solacesdk.content.model.MediaItem

class PreviousAudioTrack {

    private val playerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AudioPlayback() }

    /**
     * Mirrors playNext: it steps backwards and wraps from the first item to the last.
     */
    fun playPrevious() {
        val state = AppSettings.getInstance()
        val currentCollection = state.collectionState.value as AudioCollection
        val currentAudio = state.audioState.value as MediaItem?
        val list = currentCollection.playableItems()
        // An index of -1 means the current audio is missing from the list, and playback then
        // starts at the first item, not the last.
        val index = list.indexOf(currentAudio)
        if (index == -1) {
            if ((AppSettings.getInstance().collectionState.value as AudioCollection).hasPlayableItems()) {
                val first = (AppSettings.getInstance().collectionState.value as AudioCollection).firstItem() as Media.Audio
                playerHolder.play(AppSettings.getInstance().collectionState.value as AudioCollection, first)
            } else {
                state.resetPlayer()
                state.loadAudio(AppSettings.getInstance().collectionState.value as AudioCollection, null)
            }
            return
        }

        // Wraps around to the last item before the first one.
        val prevIndex = if (index == 0) (AppSettings.getInstance().collectionState.value as AudioCollection).playableItems().lastIndex else index - 1

        val c = AppSettings.getInstance().collectionState.value as AudioCollection
        // For example, with five playable items and index 0, this reads index 4.
        val prevAudio = c.playableItems()[prevIndex] as Media.Audio

        if (prevAudio.isPlayable()) {
            playerHolder.play(AppSettings.getInstance().collectionState.value as AudioCollection, prevAudio)
        } else {
            // The file went away since the list was made: loading it clears the current audio, so
            // the next step starts over from the first playable item (or resets when none is left).
            state.loadAudio(AppSettings.getInstance().collectionState.value as AudioCollection, prevAudio)
            playPrevious()
        }
    }
}
