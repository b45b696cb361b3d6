/*
 * Suspending callback that hands statuses from ConnectivityMonitor.observeStatus to a kind 0
 * ActionLambda for the given submitter.
 */
package app.ui

import app.ads.network.ConnectivityMonitor
import app.ui2.PendingSubmitter

class InitCoroutine(private val state: PendingSubmitter) : suspend (q7.A_2) -> Unit {

    override suspend fun invoke(scope: q7.A_2) {
        val action = ActionLambda(state, 0)

        ConnectivityMonitor.observeStatus { action(it) }
    }
}
