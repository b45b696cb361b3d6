/*
 * Chooses its action by kind when the effect is disposed; every kind but 9 treats value as a
 * function to call.
 */
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What a disposable effect does when it leaves composition, by [kind]: 9 removes the observer
 * ([value]) that the effect added to the lifecycle of [target]; 6 calls the function [value].
 */
class DisposeAction(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // For kind 9, target must be a LifecycleOwner and value a LifecycleObserver; otherwise
            // a ClassCastException is thrown when the effect leaves composition.
            9 -> (target as LifecycleOwner).lifecycle.removeObserver(value as LifecycleObserver)
            else -> (value as Function0<*>)()
        }
    }
}
