/*
 * Small repository wrappers for collection use cases, each taking the repository from Koin when
 * none is passed in. Reads and deletes go straight to the repository. The add and rename cases
 * change the collection in memory, save it and return it. Rename returns null when no collection
 * has the id.
 */
package collection

import app.audio.AudioRepository
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/** Adds an audio at the end of a collection (once) and stores the collection. */
class AddAudioToCollectionUseCase(private val repository: AudioRepository = GlobalContext.get().get()) {
    suspend operator fun invoke(collection: AudioCollection, audio: Media.Audio): AudioCollection {
        // Audio are matched by id, so adding one already present leaves the list as it was: ids
        // [a, b] plus b stay [a, b]. The collection is still saved.
        if (collection.internalBaseCollection.none { it.id == audio.id }) {
            collection.internalBaseCollection.add(audio)
            // items is emptied only when an audio is actually added. A duplicate leaves items
            // untouched.
            collection.items = kotlinx.collections.immutable.persistentListOf()
        }
        repository.saveCollection(collection)
        return collection
    }
}

/** Loads one stored collection by id. */
class CollectionLoader(private val repository: AudioRepository = GlobalContext.get().get()) {
    suspend fun load(id: String): AudioCollection? = repository.loadCollection(id)
}

/** Stores a changed collection. */
class CollectionUpdater(private val repository: AudioRepository = GlobalContext.get().get()) {
    suspend fun update(collection: AudioCollection) = repository.saveCollection(collection)
}

/** Finds a stored collection by id. */
class CollectionFinder(private val repository: AudioRepository = GlobalContext.get().get()) {
    suspend fun find(id: String): AudioCollection? = repository.loadCollection(id)
}

/** Deletes a stored collection. */
class CollectionRemover(private val repository: AudioRepository = GlobalContext.get().get()) {
    suspend fun remove(id: String) = repository.deleteCollection(id)
}

/** Renames a stored collection. */
class CollectionRenamer(private val repository: AudioRepository = GlobalContext.get().get()) {
    suspend fun rename(id: String, name: String): AudioCollection? {
        // A missing id returns null, and nothing is saved.
        val collection = repository.loadCollection(id) ?: return null
        collection.name = name
        repository.saveCollection(collection)
        return collection
    }
}

/** The repository as the source of every stored collection. */
class CollectionSource(val collections: AudioRepository) {
    suspend fun load(): List<AudioCollection> = collections.loadAllCollections()
}

class CollectionStore(repository: AudioRepository = GlobalContext.get().get()) {
    val source = CollectionSource(repository)
}

/** Listeners of collection events, set by the home screen's view model. */
class CollectionEvents {
    class Dispatcher {
        /**
         * Stays null until a listener is set.
         */
        var collectionListener: ((Any?) -> Unit)? = null
    }

    val dispatcher = Dispatcher()
}

class CollectionExporter
class CollectionSorter
