package remote

import androidx.compose.runtime.mutableStateOf
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The remote config values the app reads, by key: [load] reads the values the remote config has
 * activated (its defaults until a fetch succeeds), [publish] hands the loaded values to the
 * readers, whose compositions follow the published snapshot.
 */
object ConfigStore {
    /** The values last loaded. */
    @JvmStatic
    var current: Map<String, String> = emptyMap()

    private val published = mutableStateOf(current)

    /** The activated values of the app's remote config ("sol"); none before it is set up. */
    @JvmStatic
    fun load(): Map<String, String> {
        val remoteConfig = try {
            FirebaseRemoteConfig.getInstance(FirebaseApp.getInstance("sol"))
        } catch (e: IllegalStateException) {
            return emptyMap()
        }
        return remoteConfig.all.mapValues { it.value.asString() }
    }

    @JvmStatic
    fun publish() {
        published.value = current
    }

    /** The published snapshot. */
    @JvmStatic
    fun current(): Map<String, String> = published.value
}
