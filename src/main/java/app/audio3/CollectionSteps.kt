/*
 * Small suspend blocks, each taking a CoroutineScope argument, that finish collection operations:
 * two do nothing, one sets the player's current collection, one resumes a waiting continuation,
 * and one reloads a collection by id before setting it. Every player update goes through
 * AppSettings.setCurrentCollection.
 */
package app.audio3

import app.media2.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import re.solace.solacesdk.content.model.AudioCollection
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/** The main-thread step after a fetch: the fetched value is handed back only after it ran. */
class CollectionFetchStepBlock : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** The main-thread step after a collection's transaction. */
class CollectionStepBlock : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** The loaded collection becomes the player's collection. */
class CollectionPersistBlock(private val collection: AudioCollection) : suspend (CoroutineScope) -> Unit {
    /**
     * Sets the very collection passed in at construction; it does not read it again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AppSettings.instance().setCurrentCollection(collection)
    }
}

/** Resumes the job that waits for the deletion. */
class CollectionResultBlock(private val continuation: Continuation<Unit>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = continuation.resume(Unit)
}

/** Reloads the changed collection on [context] and hands it to the player, which has it selected. */
class UpdateCollectionBlock(
    private val context: CoroutineContext,
    private val refresher: CollectionRefresher,
    private val collectionId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext switches to context only for the lookup; when find returns null the block
        // returns early and the player keeps its collection.
        val collection = withContext(context) { refresher.stateLazy.value.find(collectionId) } ?: return
        AppSettings.instance().setCurrentCollection(collection)
    }
}
