/*
 * Sets the owner's localCollection state, not ambientCollection, to the collection given at
 * construction; the scope is unused.
 */
package app.audio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.AudioCollection

class DefaultCollectionSetter(val owner: AudioRepository, val collection: AudioCollection) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner.localCollection as MutableState<AudioCollection>).value = collection
    }
}
