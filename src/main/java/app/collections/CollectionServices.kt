/*
 * Wraps the audio repository, which is resolved from Koin's global context at construction unless
 * one is passed in, so Koin must already be started. CollectionLoader looks a collection up by id,
 * and CollectionState's store asks the repository to refresh its collections.
 */
package app.collections

import app.audio.AudioRepository
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.AudioCollection

/** Finds a stored collection by id. */
class CollectionLoader(private val repository: AudioRepository = GlobalContext.get().get()) {
    suspend fun find(id: String): AudioCollection? = repository.loadCollection(id)
}

/** The stored collections, reloaded on request. */
class CollectionState(repository: AudioRepository = GlobalContext.get().get()) {
    class Store(private val repository: AudioRepository) {
        suspend fun refresh() = repository.refreshCollections(1)
    }

    val store = Store(repository)
}

class FilterRepository
class AudioUseCase
class CollectionRepository
class CollectionSync
class PlaylistRepository
class MediaSource
class CollectionIndex
