/*
 * Starts a billing connection with a fresh listener every 30 minutes in an endless loop, and wraps
 * that loop as a function of a scope and a continuation so it can run as a coroutine block.
 */
package app.ui

import app.billing.BillingStateListener
import app.billing.BillingClientHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes

// Hands a new BillingStateListener to the billing client every 30 minutes.
suspend fun billingRefreshLoop() {
    while (true) {
        // Read again on every pass, so a client replaced in the holder is used from the next pass
        // on.
        val billingClient = BillingClientHolder.billingClient
        val billingStateListener = BillingStateListener()
        billingClient.startConnection(billingStateListener)
        delay(30.minutes)
    }
}

/** [billingRefreshLoop] as the coroutine block that CollectFlowTask launches. */
class BillingRefreshLoop(arity: Int, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { billingRefreshLoop() }

    /**
     * Runs the loop with the given scope as receiver. The result is the suspension marker whenever
     * the loop suspends, which it does at the first delay.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
