/*
 * Stores the collection passed at construction into the owner's ambientCollection state, replacing
 * whatever it held before; the scope argument goes unused.
 */
package app.audio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.AudioCollection

class CollectionStateSetterAlt(val owner: AudioRepository, val collection: AudioCollection) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val mutableState = owner.ambientCollection as MutableState<AudioCollection>
        mutableState.value = collection
    }
}
