/*
 * Ties a lifecycle observer to composition. The observer is added when the effect enters, removed
 * on dispose, and replaced when the owner or the event changes.
 */
package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [action] each time [lifecycleOwner]'s lifecycle reaches [event], while in composition. */
@Composable
fun OnLifecycleEvent(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event, action: () -> Unit) {
    // rememberUpdatedState lets the observer call the latest action without re-registering when
    // only the lambda changes.
    val currentAction by rememberUpdatedState(action)
    DisposableEffect(lifecycleOwner, event) {
        val observer = LifecycleEventObserver { _, e -> if (e == event) currentAction() }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
