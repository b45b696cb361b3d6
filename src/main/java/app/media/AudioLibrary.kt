/*
 * Finds an audio by id across two of the repository's collections, reading their current values on
 * each call.
 */
package app.media

import app.audio.AudioRepository
import re.solace.solacesdk.content.model.Media

/** Looks an audio up by its id in the device's and the ambience collections of [repository]. */
class AudioLibrary(private val repository: AudioRepository) {
    /**
     * Local entries come first, so an id present in both returns the local one; no match returns
     * null.
     */
    fun findAudio(id: Int): Media.Audio? =
        (repository.localCollection.value.internalBaseCollection +
            repository.ambientCollection.value.internalBaseCollection).firstOrNull { it.id == id }
}
