package app.ui2

import kotlinx.coroutines.CoroutineScope
import network.ConnectivityMonitor

private suspend fun CoroutineScope.checkConnectivity() {
    // Fails fast with an IllegalStateException if the monitor was never set up.
    val connectivityMonitor = checkNotNull(ConnectivityMonitor.instance) { "ConnectivityMonitor must be initialized" }
    // Collecting the monitor's state never completes.
    connectivityMonitor.monitor.collect(ConsentWaitAction)
}
