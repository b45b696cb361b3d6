package app.ads.network

import androidx.compose.runtime.getValue
import delegates.stateDelegate
import helpers.NotificationHelper
import listeners.StatusCollector

/**
 * Central source of truth for network connectivity.
 */
object ConnectivityMonitor {

    /**
     * Connectivity status held by a delegate seeded with the status read when this object is initialized
     */
    val internetConnectivityStatus: ConnectivityStatus by stateDelegate(6, currentStatus(), null)

    /** The status now: the delegate above keeps the one read at initialization only. */
    @JvmStatic
    fun getInternetConnectivityStatus2(): ConnectivityStatus = currentStatus()

    /**
     * Get the current network connectivity status
     */
    fun currentStatus(): ConnectivityStatus {
        // Throws when NotificationHelper.instance is null, so this object must not be touched
        // before that instance exists; the delegate above calls this during object initialization.
        val monitor = NotificationHelper.instance
            ?: throw IllegalStateException("ConnectivityMonitor must be initialized")
        // Network states by ordinal: 0, 1 and 3 count as online, the rest as offline
        return when (monitor.flow.value.ordinal) {
            0, 1, 3 -> ConnectivityStatus.ONLINE

            // Any ordinal outside 0 through 6 throws, so adding a network state requires extending
            // both mappings.
            2, 4, 5, 6 -> ConnectivityStatus.OFFLINE

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Observe network connectivity status changes
     * @param collector Receives the status for each network state change
     */
    suspend fun observeStatus(collector: StatusCollector) {
        val monitor = NotificationHelper.instance
            ?: throw IllegalStateException("ConnectivityMonitor must be initialized")

        // Collects until the caller's coroutine is cancelled or the flow completes; each state is
        // mapped with the same ordinal table as currentStatus, so both must be changed together.
        monitor.flow.collect { state ->
            collector.emit(
                when (state.ordinal) {
                    0, 1, 3 -> ConnectivityStatus.ONLINE

                    2, 4, 5, 6 -> ConnectivityStatus.OFFLINE

                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
    }
}
