/*
 * When invoked, replaces the value of the owner's ambientCollection state with the collection
 * given at construction; the coroutine scope is not used.
 */
package app.audio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.AudioCollection

class CollectionStateSetter(val owner: AudioRepository, val collection: AudioCollection) {

    suspend operator fun invoke(mediaItem: CoroutineScope) {
        val mutableState = owner.ambientCollection as MutableState<AudioCollection>
        mutableState.value = collection
    }
}
