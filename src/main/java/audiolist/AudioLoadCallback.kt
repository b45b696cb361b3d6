/*
 * A single-method callback for the end of an audio download, which a Kotlin lambda can implement.
 */
package audiolist

import java.io.File

/** Gets the downloaded audio file, or null when the download failed. */
fun interface AudioLoadCallback {
    fun onLoaded(file: File?)
}
