/*
 * Fetches an audio collection through the Koin-resolved repository, then runs a main-dispatcher
 * step before handing back the result.
 */
package app.audio3

import app.audio.AudioRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.AudioCollection

class CollectionFetcher {

    val service: AudioRepository = GlobalContext.get().get()

    suspend fun fetchCollection(collectionId: String): AudioCollection? {
        val collection = service.fetchCollection(collectionId)
        // The result is returned only after this main-dispatcher step has completed.
        withContext(Dispatchers.Main, CollectionFetchStepBlock())
        return collection
    }
}
