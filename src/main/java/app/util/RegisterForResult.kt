/*
 * Registers straight on the activity's result registry, which takes no lifecycle owner, under a
 * fresh random key so repeated calls never share a registration.
 */
package app.util

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import java.util.UUID

/**
 * Registers a one-shot result callback on [activity] at any point of its lifecycle (the
 * lifecycle-bound registerForActivityResult only works before the activity starts). The
 * registration is removed once the result arrives.
 */
fun <I, O> registerForResult(
    activity: ComponentActivity,
    contract: ActivityResultContract<I, O>,
    callback: (O) -> Unit,
): ActivityResultLauncher<I> {
    var launcher: ActivityResultLauncher<I>? = null
    launcher = activity.activityResultRegistry.register("result#" + UUID.randomUUID(), contract) { result ->
        launcher?.unregister()
        // Unregistering comes first, so the key is released even if the callback throws.
        callback(result)
    }
    return launcher
}
