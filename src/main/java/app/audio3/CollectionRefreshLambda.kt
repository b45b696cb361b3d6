/*
 * Deletes a collection in a job launched through the navigator while the caller stays suspended. A
 * deletion error resumes the caller with that exception; otherwise the continuation goes to a
 * main-thread result block. If the collection is selected in settings, the repository's local
 * collection becomes the current one.
 */
package app.audio3

import app.media2.AppSettings
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.AppNavigator

class CollectionRefreshLambda(
    private val collectionId: String,
    private val holder: ServiceHolderB
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the launched job resumes the continuation on the main thread
        suspendCoroutine<Unit> { continuation ->
            AppNavigator.launch(scope) {
                try {
                    holder.service.deleteCollection(collectionId)
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                    // Skips the result block so the continuation is not passed on after this
                    // resume.
                    return@launch
                }
                withContext(Dispatchers.Main, CollectionResultBlock(continuation))
            }
            // This check runs as soon as the job is launched, without waiting for the deletion to
            // finish.
            if (AppSettings.instance().selectedCollection.value.id == collectionId) {
                AppSettings.instance().setCurrentCollection(holder.service.localCollection.value)
            }
        }
    }
}
