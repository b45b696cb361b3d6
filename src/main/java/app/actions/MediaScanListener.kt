/*
 * Resumes a suspended coroutine with the path of the URI held in a shared ref once the media scan
 * completes, ignoring the path and URI the scanner reports.
 */
package app.actions

import async.CancellableContinuation
import android.media.MediaScannerConnection
import android.net.Uri
import uris.UriUtils
import kotlin.jvm.internal.Ref

class MediaScanListener(
    private val continuation: CancellableContinuation<String>,
    private val result: Ref.ObjectRef<Uri>,
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        continuation.resumeWith(Result.success(UriUtils.toPath(result.element)))
    }
}
