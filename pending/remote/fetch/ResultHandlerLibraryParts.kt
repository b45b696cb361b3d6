/*
 * Turns the outcome of an installation ID task and an installation token task into a config fetch
 * task. The incoming task argument is never read; the result depends only on the five constructor
 * fields, which are cast to the fetch handler, the two installation tasks, the fetch time and the
 * custom headers. A successful backend fetch with status 0 is written to the handler's fetched
 * configs cache before the returned task resolves with the response.
 */
package remote.fetch

import cachesteps.TaskStep
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import config.ConfigCallable
import config.ConfigClientException
import config.ConfigException
import installations.choicesMap
import responses.ResultStep
import java.io.Serializable
import java.util.Date
import java.util.HashMap

/**
 * The member of [ResultHandler] moved here unchanged: Firebase Remote Config's internal fetch step
 * (the continuation that fetches once the installation ID and token are known, with its fetch
 * response, client exceptions and cache steps, beyond what the remote config stand-in holds) that
 * no app file calls. Not compiled.
 */
// Moved supertype: Continuation<Any?, Task<*>>; the fields' common type was Serializable?.
class ResultHandlerLibraryParts(val permissions: Any?, val callback: Any?, val grantResults: Any?, val rationaleChecker: Any?, val coroutineContext: Serializable?) {
  /**
   * Here the same fields hold the fetch handler, installation ID task, token task, fetch time and
   * custom headers.
   */
  @Suppress("UNCHECKED_CAST")
  override fun then(task: Task<Any?>): Task<*> {
    // Both casts allow null, so a missing fetch time or header map is passed to fetchFromBackend
    // as is.
    val fetchTime = rationaleChecker as Date?
    val customHeaders = coroutineContext as HashMap<String, String>?
    val handler = permissions as FetchHandler
    val installationIdTask = callback as Task<*>

    val fetchTask: Task<*>
    // The ID task is checked first; the token task is only read once the ID succeeded.
    if (!installationIdTask.isSuccessful) {
      fetchTask = Tasks.forException<FetchResponse>(
        ConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.exception),
      )
    } else {
      val installationTokenTask = grantResults as Task<*>
      if (!installationTokenTask.isSuccessful) {
        fetchTask = Tasks.forException<FetchResponse>(
          ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", installationTokenTask.exception),
        )
      } else {
        // The ID result may be null and is forwarded unchanged; the token comes from the token
        // property of the token task's result.
        val installationId = installationIdTask.result as String?
        val installationAuthToken = (installationTokenTask.result as choicesMap).token
        fetchTask = try {
          // Only ConfigException is turned into a failed task; a failed cast above would still
          // throw out of then.
          val response = handler.fetchFromBackend(installationId, installationAuthToken, fetchTime, customHeaders)
          // A non-zero status is returned without touching the cache; only status 0 stores the
          // configs before resolving with the response.
          if (response.status != 0) {
            Tasks.forResult(response)
          } else {
            val cache = handler.fetchedConfigsCache
            val configs = response.configs
            val executor = cache.executor
            // Each onSuccessTask step runs only if the one before succeeded, so a failed cache
            // step fails the returned task and the response is never delivered.
            Tasks.call(executor, ConfigCallable(2, cache, configs))
              .onSuccessTask(executor, TaskStep(9, cache, configs))
              .onSuccessTask(handler.executor, ResultStep(response, 13))
          }
        } catch (e: ConfigException) {
          // Fetch errors become a failed task rather than escaping the continuation.
          Tasks.forException<FetchResponse>(e)
        }
      }
    }
    // Callers get a task on every path, so a missing ID or token is reported through the task, not
    // as a throw.
    return fetchTask
  }
}
