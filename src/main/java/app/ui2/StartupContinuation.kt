/*
 * startup runs initApp on Dispatchers.IO through withContext, so the caller suspends until
 * initialization finishes. StartupContinuation wraps startup as a function of scope and
 * continuation. It starts the block without dispatching and returns either its result or the
 * suspended marker.
 */
package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.startup(
    loadingState: S.Y_2<Boolean>
) {
    val context = kotlinx.coroutines.Dispatchers.IO
    val block: suspend CoroutineScope.() -> Unit = {
        initApp(loadingState)
    }
    withContext(context) { block.invoke(this) }
}

/** [startup] as the coroutine block that LaunchStateAction launches. */
class StartupContinuation(private val loadingState: S.Y_2<Boolean>, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { startup(loadingState) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
