/*
 * Supports media-file work that waits for the scanner: the listener resumes the suspended
 * operation when the scan reports. Two Media helpers test where the file lies and return its path.
 */
package app.media2

import android.media.MediaScannerConnection
import android.net.Uri
import app.storage.PathProvider
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import re.solace.solacesdk.content.model.Media

/**
 * Resumes the waiting file operation of [MediaFileUtils] with true once the media scanner is done
 * (kind 0 after a delete, 1 after a copy).
 */
class ScanCompletedListener(
    private val continuation: Continuation<Boolean>,
    val kind: Int,
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        // Always resumes with true, even for a null path or uri, and whatever the kind is.
        continuation.resume(true)
    }
}

/** The media's file lies in the app's own storage (its data folder), not in the shared one. */
fun Media.isInternal(): Boolean =
    path.isNotEmpty() && File(path).absolutePath.startsWith(File(PathProvider.getDataDirPath()).parent ?: PathProvider.getDataDirPath())

/** The path of the media's file. */
fun Media.file(): String = path
