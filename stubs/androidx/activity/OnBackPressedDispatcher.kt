// Stand-in for androidx.activity:activity (AAR, not served): OnBackPressedDispatcher and its owner.
package androidx.activity

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

interface OnBackPressedDispatcherOwner : LifecycleOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}

/**
 * Hands a back press to the most recently added enabled callback, or to [fallbackOnBackPressed]
 * when none is enabled. Attached to the platform's back-invoked dispatcher, it registers itself
 * there while it has an enabled callback.
 */
class OnBackPressedDispatcher @JvmOverloads constructor(
    private val fallbackOnBackPressed: Runnable? = null,
) {
    /**
     * Unlike androidx.activity's, this dispatcher's constructor takes no listener for changes in
     * whether an enabled callback exists.
     */
    private val callbacks = ArrayDeque<OnBackPressedCallback>()
    private var invokedDispatcher: OnBackInvokedDispatcher? = null
    private var invokedRegistered = false
    /**
     * A plain OnBackInvokedCallback: unlike androidx.activity, which on API 34 and later registers
     * an animation callback, this dispatcher gets no back start, progress or cancel events, only
     * the final back.
     */
    private val invokedCallback = OnBackInvokedCallback { onBackPressed() }

    fun setOnBackInvokedDispatcher(invoker: OnBackInvokedDispatcher) {
        invokedDispatcher = invoker
        updateInvokedRegistration()
    }

    fun addCallback(onBackPressedCallback: OnBackPressedCallback) {
        callbacks.addLast(onBackPressedCallback)
        val cancellable = object : Runnable {
            override fun run() {
                callbacks.remove(onBackPressedCallback)
                onBackPressedCallback.removeCancellable(this)
                onBackPressedCallback.enabledChanged = null
                updateInvokedRegistration()
            }
        }
        onBackPressedCallback.addCancellable(cancellable)
        onBackPressedCallback.enabledChanged = ::updateInvokedRegistration
        updateInvokedRegistration()
    }

    /** Adds the callback while [owner] is at least started; it goes away when the owner is destroyed. */
    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        var current: Runnable? = null
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    addCallback(onBackPressedCallback)
                    current = Runnable { callbacks.remove(onBackPressedCallback); updateInvokedRegistration() }
                }
                Lifecycle.Event.ON_STOP -> { current?.run(); current = null }
                Lifecycle.Event.ON_DESTROY -> { current?.run(); current = null }
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onBackPressedCallback.addCancellable(Runnable {
            lifecycle.removeObserver(observer)
            current?.run()
            current = null
        })
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallbackOnBackPressed?.run()
    }

    private fun updateInvokedRegistration() {
        val invoker = invokedDispatcher ?: return
        val wanted = hasEnabledCallbacks()
        if (wanted && !invokedRegistered) {
            invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokedCallback)
            invokedRegistered = true
        } else if (!wanted && invokedRegistered) {
            invoker.unregisterOnBackInvokedCallback(invokedCallback)
            invokedRegistered = false
        }
    }
}
