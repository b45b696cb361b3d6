package config

/** The published remote config snapshot, under the name the collection list reads it by. */
typealias ConfigStore = remote.ConfigStore

/** The app's remote config (its `remoteConfig`), under the name the collection list reads it by. */
typealias RemoteConfigHolder = app.ads.network.RemoteConfigBootstrap
