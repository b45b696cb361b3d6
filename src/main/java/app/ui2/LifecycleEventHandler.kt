/*
 * Lifecycle observer whose behaviour is chosen by kind, with target and action cast to the types
 * that kind expects. If the casts do not match, a ClassCastException is thrown when an event
 * arrives.
 */
package app.ui2

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Suppress("NewApi")
class LifecycleEventHandler(
    private val kind: Int,
    private val target: Any,
    private val action: Any,
) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // With kind 0, action runs every time the event equal to target arrives, not just the
            // first time.
            0 -> if (event == target as Lifecycle.Event) (action as () -> Unit).invoke()
            else -> {
                val targetActivity = target as OnBackPressedDispatcher
                val launcher = action as ComponentActivity
                // Any other kind links the dispatcher to the activity's back-invoked dispatcher
                // once, on ON_CREATE.
                if (event == Lifecycle.Event.ON_CREATE) {
                    targetActivity.setOnBackInvokedDispatcher(launcher.onBackInvokedDispatcher)
                }
            }
        }
    }
}
