/*
 * Runs the loader held in loaderRef and, if it yields a bitmap, stores that bitmap in stateTarget.
 * Otherwise a second suspending loader supplies the fallback, loadingState becomes false, and the
 * fallback's result, possibly null, is stored. The wrapper class exposes the routine as a
 * scope-and-continuation function that starts it without dispatch.
 */
package app.ui2

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun CoroutineScope.loadWithFallback(
    stateTarget: S.l0_2<ImageBitmap?>,
    loader: suspend () -> ImageBitmap?,
    loaderRef: MutableState<suspend () -> ImageBitmap?>,
    loadingState: MutableState<Boolean>,
) {
    try {
        val loaderFn = loaderRef.value
        val value = loaderFn()
        if (value != null) {
            stateTarget.value = value
        } else {
            // The loading flag is only cleared when the fallback loader has to be used.
            val defaultValue = loader()
            loadingState.value = false
            stateTarget.value = defaultValue
        }
    } catch (e: Exception) {
        // Execution reaches this point when loaderFn fails or when the first fallback call fails.
        val defaultValue = loader()
        loadingState.value = false
        stateTarget.value = defaultValue
    }
}

/** [loadWithFallback] as the coroutine block that ToggleFlowAction launches in the produce-state scope. */
class LoadWithFallbackContinuation(
    private val stateTarget: S.l0_2<ImageBitmap?>,
    private val loader: suspend () -> ImageBitmap?,
    private val loaderRef: MutableState<suspend () -> ImageBitmap?>,
    private val loadingState: MutableState<Boolean>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { loadWithFallback(stateTarget, loader, loaderRef, loadingState) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
