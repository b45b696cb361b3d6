/*
 * Sets up a separately named Firebase app with remote config and analytics, then fetches the
 * remote config. initialize does the setup only while firebaseApp is uninitialized, and every call
 * ends with a fetch. remoteConfig and analytics are lateinit, so reading them before initialize
 * finishes throws. A fetch runs only when ConnectivityMonitor reports ONLINE, and its failures are
 * swallowed.
 */
package app.ads.network

import app.ads.sdk.BaseApplication
import app.bridge.ObjectBridge
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import config.NetworkTimeouts
import holders.FirebaseAppHolder
import kotlinx.coroutines.tasks.await
import org.koin.mp.KoinPlatformTools
import wrappers.ElementWrapper
import kotlin.time.Duration.Companion.seconds

object RemoteConfigBootstrap {

    lateinit var remoteConfig: ObjectBridge
    lateinit var analytics: ElementWrapper
    private lateinit var firebaseApp: FirebaseAppHolder

    /**
     * Fetches and activates the remote config when the device is online
     */
    suspend fun fetchRemoteConfig() {
        // currentStatus throws IllegalStateException when NotificationHelper has no instance, and
        // that exception is not caught here because it is outside the try.
        if (ConnectivityMonitor.currentStatus() != ConnectivityStatus.ONLINE) {
            // No network - skip fetch
            return
        }

        try {
            remoteConfig.fetchAndActivate2()
        } catch (e: Exception) {
            // Fetch failures are ignored
        }
    }

    suspend fun initialize(applicationId: String, apiKey: String, projectId: String) {
        // This guard makes setup run on the first call only, so the named app is not initialized
        // twice.
        if (!::firebaseApp.isInitialized) {
            val app = KoinPlatformTools.defaultContext().get().get<BaseApplication>()
            val options = FirebaseOptions.Builder()
                .setApplicationId(applicationId)
                .setApiKey(apiKey)
                .setProjectId(projectId)
                .build()

            // Naming the app "sol" keeps it apart from the default Firebase app in the same
            // process.
            val googleApp = FirebaseApp.initializeApp(app, options, "sol")
            firebaseApp = FirebaseAppHolder(googleApp)
            val instance = FirebaseRemoteConfig.getInstance(googleApp)
            val firebaseRemoteConfig = ObjectBridge(instance, 6)

            val configSettings = remoteConfigSettings {
                // A zero minimum interval lets every fetch reach the server instead of being
                // served from the cache.
                minimumFetchIntervalInSeconds = 0.seconds.inWholeSeconds
                fetchTimeoutInSeconds = NetworkTimeouts.fetchTimeout.inWholeSeconds
            }

            // The settings are awaited before remoteConfig is published, so a later fetch already
            // uses the new timeout.
            instance.setConfigSettingsAsync(configSettings).await()
            remoteConfig = firebaseRemoteConfig

            // Reading firebaseApp fails fast if the app holder was never set
            val analyticsInstance = firebaseApp.let { Firebase.analytics }

            analytics = ElementWrapper().apply {
                this.firebaseAnalytics = analyticsInstance
            }
        }

        // Runs on repeat calls too, so calling initialize again works as a refetch.
        fetchRemoteConfig()
    }
}
