package M1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer made from a function under the invented name the decompiled code uses:
 * each lifecycle event is passed to [onEvent] ([kind] 2).
 */
class k_2(@JvmField val onEvent: Function1<*, *>, @JvmField val kind: Int) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (onEvent as (Lifecycle.Event) -> Any?)(event)
    }
}
