package app.audio4

import app.media.isPlayable
import app.media2.AppSettings
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import re.solace.solacesdk.content.model.MediaItem

class NextAudioTrack {

    private val playerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AudioPlayback() }

    /**
     * Steps to the next playable item after the current audio and wraps past the end.
     */
    fun playNext() {
	val state = AppSettings.getInstance()

	val currentCollection = state.collectionState.value as AudioCollection
	val currentAudio = state.audioState.value as MediaItem?
	val list = currentCollection.playableItems()
	// Returns -1 when the current audio is null or is not in the playable list, and that case
	// falls back to the first item.
	val index = list.indexOf(currentAudio)
	if (index == -1) {
	    if ((AppSettings.getInstance().collectionState.value as AudioCollection).hasPlayableItems()) {
		playerHolder.play(AppSettings.getInstance().collectionState.value as AudioCollection, (AppSettings.getInstance().collectionState.value as AudioCollection).firstItem() as Media.Audio)
	    } else {
		// With nothing playable, the player is reset and the collection is loaded with no audio
		// selected.
		state.resetPlayer()
		state.loadAudio(AppSettings.getInstance().collectionState.value as AudioCollection, null)
	    }
	    return
	}

	// Wraps around to the first item after the last one.
	val nextIndex =
	    if (index == (AppSettings.getInstance().collectionState.value as AudioCollection).playableItems().lastIndex) 0 else index + 1

	val c = AppSettings.getInstance().collectionState.value as AudioCollection
	// Each step reads the collection again from settings, so a collection swapped in meanwhile is
	// the one indexed.
	val nextAudio = c.playableItems()[nextIndex] as Media.Audio

	if (nextAudio.isPlayable()) {
	    playerHolder.play(AppSettings.getInstance().collectionState.value as AudioCollection, nextAudio)
	    // Autoplay is set again only when the step has wrapped to the first item and autoplay was
	    // already on.
	    if (nextIndex == 0 && AppSettings.getInstance().autoplayState.value as Boolean) {
		state.setAutoplay(true)
	    }
	} else {
	    // The file went away since the list was made: loading it clears the current audio, so the
	    // next step starts over from the first playable item (or resets when none is left).
	    state.loadAudio(AppSettings.getInstance().collectionState.value as AudioCollection, nextAudio)
	    playNext()
	}
    }
}
