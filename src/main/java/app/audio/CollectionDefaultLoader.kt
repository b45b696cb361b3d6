/*
 * Sets the owner's ambientCollection state to the remote source's collection, which is read at
 * call time and not at construction; the scope is unused.
 */
package app.audio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.AudioCollection

class CollectionDefaultLoader(val owner: AudioRepository) {
    suspend operator fun invoke(mediaItem: CoroutineScope) {
        val mutableState = owner.ambientCollection as MutableState<AudioCollection>
        val collection = owner.remoteSource.collection
        mutableState.value = collection
    }
}
