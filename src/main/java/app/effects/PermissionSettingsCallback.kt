/*
 * A callable whose observer is built once, at construction. Each invocation runs
 * ObserverRemovalAction's body with that same observer and a null continuation.
 */
package app.effects

import app.launcher.ResultLauncher

/**
 * Run before the settings page opens: registers a PermissionResultObserver for the permissions in
 * question on the activity (ObserverRemovalAction's body), so the result is reported on return.
 */
class PermissionSettingsCallback(
    distinctPermissions: Set<String>,
    requestedPermissions: MutableList<String>,
    handler: ((Any?) -> Any?)?,
    activity: ResultLauncher,
) {
    /**
     * requestedPermissions must be an ArrayList, or this cast throws at construction.
     */
    private val observer = PermissionResultObserver(
        distinctPermissions, requestedPermissions as java.util.ArrayList<*>, handler, activity)

    operator fun invoke() {
        ObserverRemovalAction(observer, null).invokeSuspend(Unit)
    }
}
