/*
 * Resolves a collection id through the refresher's shared lazy lookup and passes any match to a
 * block run on the main dispatcher.
 */
package app.audio3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectionLoadLambda(
    private val repository: CollectionRefresher,
    private val collectionId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val lookup = repository.stateLazy.value
        val collection = lookup.find(collectionId)
        // An unknown id runs nothing further.
        if (collection != null) {
            withContext(Dispatchers.Main, CollectionPersistBlock(collection))
        }
    }
}
