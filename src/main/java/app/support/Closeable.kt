/*
 * Requests runtime permissions for a set of request codes from the provider's current activity.
 * The codes become permission names. A launcher is then registered on the activity's result
 * registry, with ResultHandler as its callback, and launched at once.
 */
@file:JvmName("CloseableKt")

package app.support

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.ads.sdk.AdSdkProvider
import app.ui.util.ComposeUtils
import app.ui3.PermissionRationale
import remote.fetch.ResultHandler

/**
 * Asks for the permissions behind the request [codes] (ComposeUtils' 1001 to 1006); the first
 * commit's ResultHandler takes the results: [onResult] gets the codes still refused (an Array<Int>,
 * empty when all are granted) at once, or after the rationale step (PermissionRationale) and, when
 * chosen, the app's system settings. [again] is false at every call the first commit holds; the
 * request is made the same either way.
 */
@Suppress("UNUSED_PARAMETER")
fun requestPermissions(again: Boolean, codes: IntArray, onResult: (Array<Int>) -> Any?) {
    // Throws ClassCastException when the provider's activity is not a ComponentActivity, which the
    // result registry needs.
    val activity = AdSdkProvider.getInstance().getActivity() as ComponentActivity
    val permissions = ComposeUtils.permissionsOf(codes)
    val handler = ResultHandler(permissions.toSet(), onResult, codes, activity, PermissionRationale.poller())
    // The registry key joins the codes: codes 1001 and 1003 give permissions-1001-1003. The same
    // codes in the same order therefore always reuse one key.
    activity.activityResultRegistry.register("permissions-" + codes.joinToString("-"), ActivityResultContracts.RequestMultiplePermissions(), handler)
        .launch(permissions.toTypedArray())
}
