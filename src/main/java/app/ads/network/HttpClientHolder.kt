/*
 * The client is built lazily through ActionRunner 14 under a lock, so concurrent first reads share
 * one instance.
 */
package app.ads.network

import app.actions.ActionRunner
import io.ktor.client.HttpClient

/** The app's one HTTP client (OkHttp with its timeout, user-agent and JSON settings), made on first use. */
object HttpClientHolder {
    val client: Lazy<HttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActionRunner(14).invoke() as HttpClient }
}
