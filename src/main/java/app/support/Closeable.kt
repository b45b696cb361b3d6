@file:JvmName("CloseableKt")

package app.support

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.ads.sdk.AdSdkProvider
import app.prefs.PreferencesHolder
import app.ui.util.ComposeUtils

/**
 * Asks for the permissions behind the request [codes] (ComposeUtils' 1001 to 1006) that are not
 * granted yet, then gives [onResult] the codes still missing (an Array<Int>, empty when all are
 * granted). A refusal notes "perm-<permission>" with whether a rationale should be shown, as the
 * result handlers do (PermissionResultObserver clears it on a later grant). [again] is false at
 * every call the first commit holds; the request is made the same either way.
 */
@Suppress("UNUSED_PARAMETER")
fun requestPermissions(again: Boolean, codes: IntArray, onResult: (Array<Int>) -> Any?) {
    val activity = AdSdkProvider.getInstance().getActivity() as ComponentActivity
    val missing = ComposeUtils.permissionsOf(codes).filter {
        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        onResult(emptyArray())
        return
    }
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activity.activityResultRegistry.register(
        "permissions-" + codes.joinToString("-"),
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { results ->
        launcher?.unregister()
        val refused = missing.filter { results[it] != true }
        refused.forEach {
            PreferencesHolder.getInstance().putBoolean("perm-$it", activity.shouldShowRequestPermissionRationale(it))
        }
        onResult(ComposeUtils.toPermissionRequestCodes(*refused.toTypedArray()))
    }
    launcher.launch(missing.toTypedArray())
}
