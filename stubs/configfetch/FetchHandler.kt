// Stand-in for Firebase Remote Config's internals (firebase-config, not served outside Google's own repository: ConfigFetchHandler, ConfigCacheClient, ConfigContainer, ConfigMetadataClient, ConfigGetParameterHandler) under the names the decompiled code gives them; the fetch step (fetch.FetchContinuation) reads the local server of stubs/server.
package configfetch

import android.content.SharedPreferences
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import org.json.JSONObject

/** A set of config values by key. */
class ConfigSnapshot(val json: JSONObject)

/** One store of config values (fetched, activated or defaults). */
class ConfigCache {
    @Volatile
    private var snapshot: ConfigSnapshot? = null

    fun getBlocking(): ConfigSnapshot? = snapshot

    fun get(): Task<ConfigSnapshot?> = Tasks.forResult(snapshot)

    /**
     * Only replaces the field; Firebase's cache client also writes the values to its file and
     * returns a task, so nothing here outlives the process.
     */
    fun put(value: ConfigSnapshot?) {
        snapshot = value
    }
}

/** The fetch settings, kept in preferences. */
class FetchMetadata(val preferences: SharedPreferences)

/** Fetches config values into [fetchedCache]. */
class FetchHandler(val metadata: FetchMetadata, val fetchedCache: ConfigCache, val executor: Executor) {
    val customHeaders: MutableMap<String, String> = HashMap()

    companion object {
        /** Twelve hours. */
        const val DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L
    }
}

/** Reads values: activated ones first, then defaults; [listeners] hear of each activated value read. */
class ParameterGetter(val activatedCache: ConfigCache, val defaultsCache: ConfigCache, val executor: Executor) {
    val listeners: MutableSet<BiConsumer<String, ConfigSnapshot>> = HashSet()
}
