/*
 * Handles a permission request once the poller has been asked whether to show system settings. If
 * the poller returns false, the permissions are requested again through the handler. If it returns
 * true, the function opens either the app's notification settings or its details page, after first
 * running the settings callback on the main thread. In both cases it then cancels the calling
 * scope.
 */
package app.effects

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.core.AppContext
import app.launcher.ResultLauncher
import app.ui.util.ComposeUtils
import app.ui3.StatePoller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun notificationSettingsCoroutine(coroutineScope: CoroutineScope, subject: StatePoller?, handler: ((Any?) -> Any?)?, requestedPermissions: MutableList<String>, distinctPermissions: Set<String>, onGranted: ResultLauncher) {
    // Both subject and handler must be non-null here, or the !! throws a NullPointerException.
    if(!subject!!.run()) {
        handler!!.invoke(ComposeUtils.toPermissionRequestCodes(*requestedPermissions.toTypedArray()));
    }
    else {
        val intent = Intent()
        // The notification settings screen is chosen only when POST_NOTIFICATIONS is the sole
        // distinct permission; any other set, including an empty one, opens the app details page.
        if (distinctPermissions.size == 1 && distinctPermissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppContext.get().getPackageName())
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                // Before API 26 the package and uid go under plain string extra keys instead of
                // the EXTRA_APP_PACKAGE constant.
                intent.putExtra("app_package", AppContext.get().getPackageName())
                intent.putExtra("app_uid", AppContext.get().getApplicationInfo().uid)
            }
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", AppContext.get().getPackageName(), null)
        }
        // The activity is started from the application context rather than an activity, which
        // requires NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        withContext(Dispatchers.Main) {
            // The callback is built and invoked on the main thread before the settings activity is
            // launched.
            PermissionSettingsCallback(distinctPermissions, requestedPermissions, handler, onGranted)()
        }
        AppContext.get().startActivity(intent)
    }
    coroutineScope.cancel()
}
