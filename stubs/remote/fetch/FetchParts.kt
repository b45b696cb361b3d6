// Stand-ins for Firebase Remote Config's fetch internals (ConfigCacheClient, ConfigContainer,
// ConfigFetchHandler, ConfigMetadataClient, ConfigRealtimeHttpClient) under the names the
// decompiled fetch steps (app/ads/sdk/MultiTaskAction.kt) use. The app's remote config is the
// com.google.firebase.remoteconfig stand-in, which answers the app's defaults and fetches nothing;
// these keep only what those steps read.
package remote.fetch

import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.Executor

/** A set of fetched configs. */
class ConfigContainer(val configs: Map<String, String>, val fetchTime: Date)

/** The cache of fetched configs: the task that holds the last one. */
class ConfigCache(val executor: Executor) {
    var cachedTask: Task<ConfigContainer>? = null
}

/** The fetch metadata store: last fetch status and time, and the backoff. */
class FetchMetadata(val prefs: SharedPreferences) {
    val lock = Any()

    fun setBackoff(numFailedFetches: Int, backoffEndTime: Date) {
        synchronized(lock) {
            prefs.edit().putInt("num_failed_fetches", numFailedFetches)
                .putLong("backoff_end_time_in_millis", backoffEndTime.time).apply()
        }
    }

    companion object {
        @JvmField
        val NO_BACKOFF = Date(-1L)
    }
}

/** The fetch handler; no network here: a fetch ends with no new configs. */
class FetchHandler(val metadata: FetchMetadata, val fetchedConfigsCache: ConfigCache, val executor: Executor) {
    fun fetch(task: Task<*>, minimumFetchIntervalSeconds: Long, customHeaders: HashMap<*, *>): Task<*> = Tasks.forResult(null)

    companion object {
        const val DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L
    }
}

/** A clock. */
fun interface Clock {
    fun currentTimeMillis(): Long
}

/** The real-time config connection; no network here, so it never connects. */
class RealtimeHttpClient(val metadata: FetchMetadata, val clock: Clock = Clock { System.currentTimeMillis() }) {
    var inProgress: Boolean = false
    var retriesRemaining: Int = 8

    fun startAutoRefresh(connection: HttpURLConnection): AutoRefresh = AutoRefresh(connection)

    /** Records one more failed connection, starting now. */
    fun updateBackoff(now: Date) = metadata.setBackoff(8 - retriesRemaining + 1, now)

    fun notifyError() {}

    fun retryConnection() {}

    /** Reads the updates that a connection sends. */
    class AutoRefresh(private val connection: HttpURLConnection) {
        fun listen() {
            connection.inputStream.use { it.readBytes() }
        }
    }

    companion object {
        @JvmStatic
        fun closeConnection(connection: HttpURLConnection?) {
            connection?.disconnect()
        }

        /** 408, 429, 502, 503 and 504 are worth retrying. */
        @JvmStatic
        fun isRetryable(status: Int): Boolean = status in setOf(408, 429, 502, 503, 504)

        @JvmStatic
        fun readErrorMessage(stream: InputStream?): String = stream?.bufferedReader()?.use { it.readText() } ?: ""
    }
}
