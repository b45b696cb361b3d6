package app.ui2

object ConsentWaitAction : t7.h_2<x2.c_2> {
    override suspend fun a(value: x2.c_2) = prefetch()

    /**
     * Fetches remote config, then reloads and republishes it to replace the values published at
     * startup.
     */
    suspend fun prefetch() {
        remote.ConfigFetcher.fetchRemoteConfig()
        remote.ConfigStore.current = remote.ConfigStore.load()
        remote.ConfigStore.publish()
    }
}
