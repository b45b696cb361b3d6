package remote.fetch

import activity.ResultLauncher
import activityresult.ResultCallback
import async.CoroutineUtils
import cachesteps.TaskStep
import app.ads.listeners.LambdaDispatch1
import collections.CollectionOps
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import app.ui.util.ComposeUtils
import config.ConfigCallable
import config.ConfigClientException
import config.ConfigException
import installations.choicesMap
import permissions.DeniedPermissionsJob
import app.prefs.PreferencesHolder
import responses.ResultStep
import scheduling.Dispatchers
import app.ui3.StatePoller
import java.io.Serializable
import java.util.Date
import java.util.HashMap

/**
 * Holds the captured values of two callbacks: the handler for permission request results
 * and the continuation that starts a config fetch once the installation ID and token are known.
 */
class ResultHandler(
    @JvmField val permissions: Any?,
    @JvmField val callback: Any?,
    @JvmField val grantResults: Any?,
    @JvmField val rationaleChecker: Any?,
    @JvmField val coroutineContext: Serializable?,
) : Continuation<Any?, Task<*>>, ResultCallback<Map<String, Boolean>> {
  /**
   * The constructor fields mean different things per entry point; here they hold the requested
   * set, callback, grant codes, launcher and poller.
   */
  override fun onPermissionResults(permissionResults: Map<String, Boolean>) {
    val requestedPermissions = permissions as Set<*>
    val resultCallback = callback as LambdaDispatch1
    // With nothing requested and no results, the raw grant codes are passed through unchanged.
    if (permissionResults.isEmpty() && requestedPermissions.isEmpty()) {
      val codes = grantResults as IntArray
      resultCallback.invoke(codes.toTypedArray())
      return
    }

    val launcher = rationaleChecker as ResultLauncher
    val missingPermissions = CollectionOps.toArrayList(
      permissionResults.mapNotNull { (permission, granted) ->
        if (!granted) {
          // Only denied permissions record whether a rationale should be shown, under the key
          // "perm-<permission>".
          PreferencesHolder.getInstance().putBoolean(
            "perm-$permission",
            launcher.shouldShowRequestPermissionRationale(permission),
          )
          permission
        } else {
          null
        }
      },
    )

    // When permissions were requested, the denied list goes to a background job instead of
    // straight to the callback.
    if (requestedPermissions.isNotEmpty()) {
      CoroutineUtils.launch(
        CoroutineUtils.createScope(Dispatchers.instance),
        block = DeniedPermissionsJob(
          coroutineContext as StatePoller?,
          resultCallback,
          missingPermissions,
          requestedPermissions,
          launcher,
          null,
        ),
      )
      return
    }

    resultCallback.invoke(ComposeUtils.listOf(*missingPermissions.toTypedArray()))
  }

  /**
   * Here the same fields hold the fetch handler, installation ID task, token task, fetch time and
   * custom headers.
   */
  @Suppress("UNCHECKED_CAST")
  override fun then(task: Task<Any?>): Task<*> {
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
        val installationId = installationIdTask.result as String?
        val installationAuthToken = (installationTokenTask.result as choicesMap).token
        fetchTask = try {
          val response = handler.fetchFromBackend(installationId, installationAuthToken, fetchTime, customHeaders)
          // A non-zero status is returned without touching the cache; only status 0 stores the
          // configs before resolving with the response.
          if (response.status != 0) {
            Tasks.forResult(response)
          } else {
            val cache = handler.fetchedConfigsCache
            val configs = response.configs
            val executor = cache.executor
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
    return fetchTask
  }
}
