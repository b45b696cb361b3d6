// Stand-in for Firebase Remote Config's fetch internals (not served) under the names the decompiled code gives them.
package remote.fetch

import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date

/** The fetched configs: parameters as JSON and when they were fetched. */
class ConfigContainer(val configs: org.json.JSONObject, val fetchTime: Date)

/** The cache of one config container and the task that last read or wrote it. */
class ConfigCache {
    @Volatile
    var cachedTask: Task<ConfigContainer>? = null
}

/** The fetch state kept in preferences: last status, last fetch time, backoff. */
class FetchMetadata(val prefs: SharedPreferences) {
    val lock = Any()

    fun setBackoff(numFailedFetches: Int, backoffEndTime: Date) {
        synchronized(lock) {
            prefs.edit()
                .putInt("num_failed_realtime_streams", numFailedFetches)
                .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.time)
                .apply()
        }
    }

    companion object {
        @JvmField
        val NO_BACKOFF = Date(-1L)
    }
}

/** Fetches configs from the backend. */
interface FetchHandler {
    val metadata: FetchMetadata

    fun fetch(task: Task<*>, minimumFetchIntervalSeconds: Long, customHeaders: Map<*, *>): Task<*>
}

/** The real-time config connection as the decompiled retry logic drives it. */
interface RealtimeHttpClient {
    var inProgress: Boolean
    var retriesRemaining: Int
    val metadata: FetchMetadata
    val clock: Clock

    fun interface Clock {
        fun currentTimeMillis(): Long
    }

    /** Listens on the connection for config updates. */
    fun interface AutoRefresh {
        fun listen()
    }

    fun startAutoRefresh(connection: HttpURLConnection): AutoRefresh

    fun updateBackoff(now: Date)

    /** Tells the config update listeners of [error]. */
    fun notifyError(error: Exception)

    fun retryConnection()

    companion object {
        @JvmStatic
        fun closeConnection(connection: HttpURLConnection?) {
            connection?.disconnect()
            try {
                connection?.inputStream?.close()
            } catch (e: Exception) {
            }
        }

        /** Gateway and throttling statuses are worth a retry. */
        @JvmStatic
        fun isRetryable(status: Int): Boolean = status == 408 || status == 429 || status == 502 || status == 503 || status == 504

        @JvmStatic
        fun readErrorMessage(stream: InputStream?): String =
            stream?.bufferedReader()?.use { it.readText() } ?: "Unable to connect to the server, access is forbidden. HTTP status code: 403"
    }
}
