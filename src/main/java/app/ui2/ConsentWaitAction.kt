/*
 * Each emitted network type triggers a remote config fetch, then reloads ConfigStore.current and
 * publishes it.
 */
package app.ui2

object ConsentWaitAction : kotlinx.coroutines.flow.FlowCollector<notifications.NetworkType> {
    override suspend fun emit(value: notifications.NetworkType) = prefetch()

    suspend fun prefetch() {
        app.ads.network.RemoteConfigBootstrap.fetchRemoteConfig()
        remote.ConfigStore.current = remote.ConfigStore.load()
        remote.ConfigStore.publish()
    }
}
