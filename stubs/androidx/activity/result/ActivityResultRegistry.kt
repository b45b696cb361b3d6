// Stand-in for androidx.activity:activity (AAR, not served): ActivityResultRegistry.
package androidx.activity.result

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps the registered callbacks by key and request code; [onLaunch] starts the request and the
 * host hands the outcome back through [dispatchResult].
 */
abstract class ActivityResultRegistry {
    private class Entry<O>(val contract: ActivityResultContract<*, O>, var callback: ActivityResultCallback<O>?)

    private val codeByKey = HashMap<String, Int>()
    private val keyByCode = HashMap<Int, String>()
    private val entries = HashMap<String, Entry<*>>()
    private val pendingResults = HashMap<String, ActivityResult>()
    /**
     * Codes count up one by one from this value, whereas the library draws random unused codes at
     * or above it.
     */
    private var nextCode = 0x10000

    abstract fun <I, O> onLaunch(
        requestCode: Int,
        contract: ActivityResultContract<I, O>,
        input: I,
        options: android.app.ActivityOptions?,
    )

    fun <I, O> register(
        key: String,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        val code = registerKey(key)
        entries[key] = Entry(contract, callback)
        pendingResults.remove(key)?.let { callback.onActivityResult(contract.parseResult(it.resultCode, it.data)) }
        return launcherFor(key, code, contract)
    }

    fun <I, O> register(
        key: String,
        lifecycleOwner: LifecycleOwner,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        val lifecycle = lifecycleOwner.lifecycle
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "LifecycleOwner $lifecycleOwner is attempting to register while current state is ${lifecycle.currentState}."
        }
        val code = registerKey(key)
        val entry = Entry(contract, null)
        entries[key] = entry
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    entry.callback = callback
                    pendingResults.remove(key)?.let {
                        callback.onActivityResult(contract.parseResult(it.resultCode, it.data))
                    }
                }
                Lifecycle.Event.ON_STOP -> entry.callback = null
                Lifecycle.Event.ON_DESTROY -> unregister(key)
                else -> Unit
            }
        })
        return launcherFor(key, code, contract)
    }

    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = keyByCode[requestCode] ?: return false
        @Suppress("UNCHECKED_CAST")
        val entry = entries[key] as Entry<Any?>?
        val callback = entry?.callback
        if (callback != null) {
            callback.onActivityResult(entry.contract.parseResult(resultCode, data))
        } else {
            pendingResults[key] = ActivityResult(resultCode, data)
        }
        return true
    }

    /** Hands a result that is known without starting anything straight to the callback. */
    fun <O> dispatchResult(requestCode: Int, result: O): Boolean {
        val key = keyByCode[requestCode] ?: return false
        @Suppress("UNCHECKED_CAST")
        val callback = (entries[key] as Entry<O>?)?.callback ?: return false
        callback.onActivityResult(result)
        return true
    }

    private fun registerKey(key: String): Int =
        codeByKey.getOrPut(key) { nextCode++.also { keyByCode[it] = key } }

    private fun unregister(key: String) {
        codeByKey.remove(key)?.let { keyByCode.remove(it) }
        entries.remove(key)
        pendingResults.remove(key)
    }

    private fun <I, O> launcherFor(key: String, code: Int, contract: ActivityResultContract<I, O>) =
        object : ActivityResultLauncher<I>() {
            // Still launches after unregister, whereas the library throws IllegalStateException
            // for a launcher whose key is no longer registered.
            override fun launch(input: I, options: android.app.ActivityOptions?) =
                onLaunch(code, contract, input, options)

            override fun unregister() = unregister(key)
            override val contract: ActivityResultContract<I, *> get() = contract
        }
}
