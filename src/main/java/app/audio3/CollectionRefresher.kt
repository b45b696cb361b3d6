/*
 * Applies a collection operation through a lazily created repository holder, then runs a
 * main-thread step before any follow-up update on the IO dispatcher.
 */
package app.audio3

import app.audio.ui.ActionHandler
import app.media2.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import operation.CollectionOperation

class CollectionRefresher {

    val apiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceHolderE()
    }

    /**
     * Built once on first access, even with concurrent callers; CollectionLoadLambda reads it
     * through stateLazy.value.
     */
    val stateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CollectionLookup()
    }

    suspend fun refreshCollection(
        collectionId: String,
        operation: CollectionOperation
    ) {
        val current = apiLazy.value
        current.service.transact(collectionId, ActionHandler(operation, 4))
        withContext(Dispatchers.Main, CollectionStepBlock())
        // Only the currently selected collection needs the follow-up update
        if (AppSettings.instance().selectedCollection.value.id != collectionId) {
            return
        }
        // coroutineScope returns only after the update block and any children it starts have
        // finished.
        coroutineScope(UpdateCollectionBlock(Dispatchers.IO, this, collectionId))
    }
}
