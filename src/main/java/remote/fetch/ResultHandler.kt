/*
 * Handles a permission-request result. For each denied permission it records whether a rationale
 * should be shown. It then either gives the denied list straight to the callback or, when
 * requested permissions exist, hands everything to a background job. An empty result together with
 * an empty request set reports the stored grant codes instead.
 */
package remote.fetch

import activity.ResultLauncher
import androidx.activity.result.ActivityResultCallback as ResultCallback
import app.coroutines.CoroutineUtils
import collections.CollectionOps
import app.ui.util.ComposeUtils
import permissions.DeniedPermissionsJob
import app.prefs.PreferencesHolder
import scheduling.Dispatchers
import app.ui3.StatePoller

/**
 * The handler of a permission request's results (CloseableKt.requestPermissions registers it). The
 * first commit's class also held Firebase's fetch continuation, which stays in
 * ResultHandlerLibraryParts.kt.
 */
class ResultHandler(
    @JvmField val permissions: Any?,
    @JvmField val callback: Any?,
    @JvmField val grantResults: Any?,
    @JvmField val rationaleChecker: Any?,
    @JvmField val coroutineContext: Any?,
) : ResultCallback<Map<String, Boolean>> {
  override fun onActivityResult(permissionResults: Map<String, Boolean>) {
    val requestedPermissions = permissions as Set<*>
    @Suppress("UNCHECKED_CAST")
    val resultCallback = callback as (Any?) -> Any?
    if (permissionResults.isEmpty() && requestedPermissions.isEmpty()) {
      val codes = grantResults as IntArray
      resultCallback.invoke(codes.toTypedArray())
      return
    }

    val launcher = rationaleChecker as ResultLauncher
    val missingPermissions = CollectionOps.toArrayList(
      permissionResults.mapNotNull { (permission, granted) ->
        if (!granted) {
          // The flag is stored under "perm-" plus the permission name, so a denied CAMERA
          // permission writes "perm-android.permission.CAMERA". This happens before any job is
          // launched.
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

    // The job receives the denied list and the requested set. The callback is not invoked here.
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

    // Reached only when the requested set is empty. The list is empty when every permission was
    // granted.
    resultCallback.invoke(ComposeUtils.listOf(*missingPermissions.toTypedArray()))
  }
}
