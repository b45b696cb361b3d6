/*
 * A fun interface, so a lambda taking (downloaded, total) can serve as the listener.
 */
package download

/** Hears a download's progress: bytes so far and the total (-1 when the server does not say). */
fun interface DownloadListener {
    fun onProgress(downloaded: Long, total: Long)
}
