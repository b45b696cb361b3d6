// Stand-in for Firebase Remote Config's fetch step (firebase-config, not served outside Google's own repository) under the name the decompiled code gives it.
package fetch

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import configfetch.ConfigSnapshot
import configfetch.FetchHandler

/** Fetches after the fetched cache is read: there is no backend here, so nothing new comes in. */
class FetchContinuation(
    val handler: FetchHandler,
    val minimumFetchIntervalSeconds: Long,
    val headers: Map<String, String>,
) : Continuation<ConfigSnapshot?, Task<Any?>> {
    override fun then(task: Task<ConfigSnapshot?>): Task<Any?> = Tasks.forResult(null)
}
