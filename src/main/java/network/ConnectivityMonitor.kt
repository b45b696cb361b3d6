package network

// The app's network monitor (its instance, state flow and callback) under the name the
// connectivity check uses.
typealias ConnectivityMonitor = notifications.NotificationHelper
