/*
 * Wraps a permission-result step as a Function2 that can run as a coroutine body. The block is
 * built once per instance and captures the constructor's values. invoke starts it at once on the
 * calling thread with the given continuation. It returns the result, or COROUTINE_SUSPENDED if the
 * block suspends, and the continuation is then resumed later.
 */
package permissions

import activity.ResultLauncher
import app.effects.notificationSettingsCoroutine
import app.ui.util.ComposeUtils
import app.ui3.StatePoller
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * What follows a permission request's results (ResultHandler): with none refused the callback hears
 * so at once; else the rationale step, then the app's system settings or the refusal
 * (notificationSettingsCoroutine).
 */
class DeniedPermissionsJob(
    private val poller: StatePoller?,
    private val callback: (Any?) -> Any?,
    private val missingPermissions: ArrayList<String>,
    private val requestedPermissions: Set<*>,
    private val launcher: ResultLauncher,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * requestedPermissions is cast to Set<String> unchecked, so its elements are checked only when
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    private val block: suspend CoroutineScope.() -> Unit = {
        if (missingPermissions.isEmpty()) callback(ComposeUtils.toPermissionRequestCodes())
        else notificationSettingsCoroutine(this, poller, callback, missingPermissions, requestedPermissions as Set<String>, launcher)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
