/*
 * Tracks the active network's transport in a StateFlow. The flow starts with a snapshot taken at
 * construction. Afterwards, each available, lost or capabilities-changed event re-reads the active
 * network through refresh. A companion instance slot holds one monitor for callers that set it.
 */
package notifications

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow

/** The transport of the active network, in NetworkCapabilities' order, NONE when there is none. */
enum class NetworkType { CELLULAR, WIFI, BLUETOOTH, ETHERNET, VPN, WIFI_AWARE, NONE }

/**
 * The app's network monitor: [flow] holds the active network's transport, updated by [callback]
 * once it is registered with the connectivity service.
 */
class NotificationHelper(context: Context) {
    /**
     * !! throws at construction if the connectivity service is missing.
     */
    val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    /**
     * Declaration order matters: connectivityManager is already set above, so current() can use it
     * here.
     */
    val flow = MutableStateFlow(current())

    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = refresh()

        override fun onLost(network: Network) = refresh()

        override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) = refresh()
    }

    fun refresh() {
        flow.value = current()
    }

    private fun current(): NetworkType {
        // A null capabilities result, such as when there is no active network, gives NONE.
        val caps = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return NetworkType.NONE
        // Relies on the enum ordinals matching NetworkCapabilities' TRANSPORT_ values (CELLULAR 0
        // through WIFI_AWARE 5), so the order must not change. With several transports the first
        // in enum order wins: WIFI plus VPN reports WIFI.
        return NetworkType.entries.firstOrNull { it != NetworkType.NONE && caps.hasTransport(it.ordinal) } ?: NetworkType.NONE
    }

    companion object {
        @JvmStatic
        var instance: NotificationHelper? = null
    }
}
