/*
 * Wraps a suspending routine as a plain function of a scope and a continuation, so it can be
 * handed over as a coroutine block. The routine fetches the ConnectivityMonitor singleton and
 * collects its flow into ConsentWaitAction. Invoking the wrapper starts that block directly on the
 * calling thread, without dispatch, and returns its result or the suspension marker.
 */
package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import network.ConnectivityMonitor

private suspend fun CoroutineScope.checkConnectivity() {
    // If the singleton is still null when the block starts, checkNotNull throws
    // IllegalStateException with this message.
    val connectivityMonitor = checkNotNull(ConnectivityMonitor.instance) { "ConnectivityMonitor must be initialized" }
    // Collecting the monitor's state never completes.
    connectivityMonitor.flow.collect(ConsentWaitAction)
}

/** [checkConnectivity] as the coroutine block that InitCoroutine launches. */
class ConnectivityCheckContinuation(arity: Int, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { checkConnectivity() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
