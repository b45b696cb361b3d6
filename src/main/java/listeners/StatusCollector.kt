/*
 * A suspending interface with a single method, so a Kotlin lambda can implement it.
 */
package listeners

import app.ads.network.ConnectivityStatus

/** Receives each connectivity status in turn. */
fun interface StatusCollector {
    suspend fun emit(status: ConnectivityStatus)
}
