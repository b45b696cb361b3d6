/*
 * On each call, writes the collection captured at construction into the owner's ambientCollection
 * state; the scope is ignored.
 */
package app.audio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.AudioCollection

class CollectionStateResetter(val owner: AudioRepository, val collection: AudioCollection) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner.ambientCollection as MutableState<AudioCollection>).value = collection
    }
}
