/*
 * Presents the repository's two mirrored states to the home screen without copying them.
 */
package app.audio.collection

import androidx.compose.runtime.State
import app.audio.AudioRepository
import re.solace.solacesdk.content.model.AudioCollection

/** The home screen's two collections: the ambience list ([source]) and the device's audio. */
class AudioCollectionState(private val repository: AudioRepository) {
    class Source(val collection: State<AudioCollection>)

    /**
     * Wraps the repository's ambient state object itself, so it follows every refresh.
     */
    val source = Source(repository.ambientCollection)

    /**
     * Returns the same local state on every call, not a snapshot.
     */
    fun currentCollection(): State<AudioCollection> = repository.localCollection
}
