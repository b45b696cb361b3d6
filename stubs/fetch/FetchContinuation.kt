// Stand-in for Firebase Remote Config's fetch step (firebase-config, not served outside Google's own repository) under the name the decompiled code gives it.
package fetch

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import configfetch.ConfigSnapshot
import configfetch.FetchHandler
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * Fetches after the fetched cache is read. The backend's stand-in is the local server of
 * stubs/server (base address in sol.server): its config/remote_config.json is the fetch response,
 * whose "entries" become the fetched values. Without that setting or that file nothing new comes in.
 */
class FetchContinuation(
    val handler: FetchHandler,
    val minimumFetchIntervalSeconds: Long,
    val headers: Map<String, String>,
) : Continuation<ConfigSnapshot?, Task<Any?>> {
    /**
     * Fetches on every call, ignoring the interval and the cached result, and succeeds storing
     * nothing on a non-200 reply; Firebase serves the cache within the interval and fails on
     * server errors.
     */
    override fun then(task: Task<ConfigSnapshot?>): Task<Any?> {
        val base = System.getProperty("sol.server") ?: return Tasks.forResult(null)
        return try {
            val connection = URL("$base/config/remote_config.json").openConnection() as HttpURLConnection
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            connection.connectTimeout = 1000 * handler.metadata.preferences.getLong("fetch_timeout_in_seconds", 60L).toInt()
            connection.readTimeout = connection.connectTimeout
            if (connection.responseCode == 200) {
                val response = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                handler.fetchedCache.put(ConfigSnapshot(response.optJSONObject("entries") ?: JSONObject()))
            }
            connection.disconnect()
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }
}
