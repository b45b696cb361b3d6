package app.ads.network

/** Whether the device can reach the internet now. */
enum class ConnectivityStatus { ONLINE, OFFLINE }
