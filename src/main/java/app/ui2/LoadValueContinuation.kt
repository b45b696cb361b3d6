/*
 * Runs the loader currently stored in loaderRef and publishes its bitmap into stateTarget. If the
 * loader returns null or throws, stateTarget gets the fixed default bitmap and loadingState is set
 * to false. After a successful load loadingState is left unchanged. The wrapper class packages
 * this routine as a scope-and-continuation function that starts it without dispatch.
 */
package app.ui2

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun CoroutineScope.loadValue(
    stateTarget: S.l0_2<ImageBitmap?>,
    loader: ImageBitmap,
    loaderRef: MutableState<suspend () -> ImageBitmap?>,
    loadingState: MutableState<Boolean>,
) {
    try {
        // The loader is read when the coroutine runs, so the one most recently assigned to
        // loaderRef is used.
        val loaderFn = loaderRef.value
        val result = loaderFn()
        // The loading flag is only cleared when the default value has to be used.
        if (result == null) {
            loadingState.value = false
        }
        stateTarget.value = result ?: loader
    } catch (e: Exception) {
        // A throwing loader is handled like a null result: loading is cleared and the default
        // bitmap is shown.
        loadingState.value = false
        stateTarget.value = loader
    }
}

/** [loadValue] as the coroutine block that ShowOverlayAction launches in the produce-state scope. */
class LoadValueContinuation(
    private val stateTarget: S.l0_2<ImageBitmap?>,
    private val loader: ImageBitmap,
    private val loaderRef: MutableState<suspend () -> ImageBitmap?>,
    private val loadingState: MutableState<Boolean>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { loadValue(stateTarget, loader, loaderRef, loadingState) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
