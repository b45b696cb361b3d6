/*
 * Two states, online and offline, that connectivity readers switch on.
 */
package app.ads.network

/** Whether the device reaches the internet, as [ConnectivityMonitor] reads it from the network state. */
enum class ConnectivityStatus {
    ONLINE,
    OFFLINE,
}
