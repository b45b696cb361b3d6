package app.audio6

import fuzzy.fuzzySearch
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.first
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media.Audio
import time.currentTimeStamp
import util.toAudioList

internal class LoadAudioCollection(
    val viewModel: AudioViewModel,
    val query: String
) {
    suspend operator fun invoke() {
        val state = viewModel.selectedCollection
        // Only the first emitted timestamp is used; the call suspends until one arrives.
        val timeStamp = currentTimeStamp().first()

        // A blank query gives an empty collection, not the whole base collection.
        if (query.isBlank())
            state.value = AudioCollection("s", timeStamp, persistentListOf<Audio>())
        else
            state.value =
                AudioCollection(
                "s"
                , timeStamp
                ,
                fuzzySearch(
                    toAudioList(viewModel.audioCollection.internalBaseCollection),
                    query,
                    { it.toString() }
                )
                    .map { it.item as Audio }
                .toPersistentList()
            )
    }

}
