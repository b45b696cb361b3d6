/*
 * Replaces the view model's selectedCollection with the tracks that match a search query, stamped
 * with the first value emitted by currentTimeStamp. A blank query yields an empty list; any other
 * query fuzzy-searches the view model's base collection, matching each item by its toString().
 */
package app.audio6

import fuzzy.fuzzySearch
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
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
        // Suspends until the timestamp flow emits once; the state is only written after that.
        val timeStamp = currentTimeStamp().first()

        // A query of only spaces counts as blank, so "  " clears the list instead of searching.
        if (query.isBlank())
            state.value = AudioCollection("s", timeStamp, realmListOf<Audio>())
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
                .toRealmList()
            )
    }

}
