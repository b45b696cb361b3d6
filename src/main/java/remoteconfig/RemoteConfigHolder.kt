/*
 * Resolves the remote config of the Firebase app named "sol" and gives ConfigStore a second name.
 */
package remoteconfig

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's remote config: that of its own Firebase app ("sol", which RemoteConfigBootstrap sets up). */
object RemoteConfigHolder {
    /**
     * Looked up again on each read; FirebaseApp.getInstance throws until an app of that name is
     * initialized.
     */
    val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance(FirebaseApp.getInstance("sol"))
}

/** The published remote config snapshot that readers key their lookups on (ConfigStore.current()). */
typealias RemoteConfigState = remote.ConfigStore
