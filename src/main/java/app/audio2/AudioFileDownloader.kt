/*
 * Downloads a URL into the cache folder on the IO dispatcher: download launches a coroutine that
 * calls fetch, and fetch streams the response through save into the file that kept names,
 * reporting progress after each chunk. The callback runs on that IO thread with the file, or with
 * null after an IOException.
 */
package app.audio2

import app.AppContext
import audiolist.AudioLoadCallback
import download.DownloadListener
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Downloads audio files (the ambience list's tracks) into the app's cache folder. */
class AudioFileDownloader {
    /** Starts the download of [url]; [listener] hears its progress, [callback] gets the file (null when it failed). */
    fun download(url: String, listener: DownloadListener, callback: AudioLoadCallback): Job =
        CoroutineScope(Dispatchers.IO).launch {
            // Only IOException is caught here; any other exception ends the coroutine without
            // calling the callback.
            val file = try {
                fetch(url, listener)
            } catch (e: IOException) {
                null
            }
            callback.onLoaded(file)
        }

    private fun fetch(url: String, listener: DownloadListener): File = save(url, kept(url), listener::onProgress)

    /**
     * kept names the file after the text following the URL's last slash, so two URLs that end the
     * same way share one file, and the later download overwrites the earlier one.
     */
    companion object {
        /** Where the download of [url] is kept: the app's cache folder, under the address's last part. */
        fun kept(url: String): File = File(AppContext.application().cacheDir, url.substringAfterLast('/'))

        /** Copies [url] into [target], telling [onProgress] the bytes done and the whole length (-1 when unknown). */
        fun save(url: String, target: File, onProgress: (Long, Long) -> Unit): File {
            val connection = URL(url).openConnection()
            // contentLengthLong is -1 when no length is sent, and that -1 goes to every progress
            // call.
            val total = connection.contentLengthLong
            connection.getInputStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    // done counts the bytes written so far. If every read fills the 8192-byte
                    // buffer, a 20000-byte file reports 8192, then 16384, then 20000.
                    var done = 0L
                    // The loop blocks on read, so cancelling the returned Job does not interrupt a
                    // read in progress.
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        onProgress(done, total)
                    }
                }
            }
            return target
        }
    }
}
