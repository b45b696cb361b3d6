/*
 * Loads a collection by id from the repository resolved at construction; a null id returns null
 * without calling the repository.
 */
package app.audio3

import app.audio.AudioRepository
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.AudioCollection

class CollectionLookup {

    val service: AudioRepository = GlobalContext.get().get()

    suspend fun find(collectionId: String?): AudioCollection? {
        if (collectionId != null) {
            return service.loadCollection(collectionId)
        }
        return null
    }
}
