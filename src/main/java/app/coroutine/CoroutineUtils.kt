/*
 * Static, so Java-side callers can pause their coroutine by milliseconds.
 */
package app.coroutine

/** kotlinx.coroutines' delay under the name its callers use. */
object CoroutineUtils {
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
