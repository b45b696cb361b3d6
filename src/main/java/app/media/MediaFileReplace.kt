/*
 * Starts the suspending copyFileToUri with the caller's continuation. When the copy finishes
 * without suspending, the result is delivered to that continuation here.
 */
package app.media

import android.net.Uri
import app.actions.StoragePath
import app.media2.MediaFileUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * MediaFileUtils.copyFileToUri called with the caller's own continuation (its compiled form):
 * [storage] replaces the media entry at [uri], and [continuation] gets whether the scan saw it. A
 * SecurityException from opening the entry is thrown here, before anything suspends.
 */
fun MediaFileUtils.replaceFile(uri: Uri, continuation: Continuation<Boolean>, storage: StoragePath) {
    // The block runs on this thread until it first suspends; in that case the copy resumes the
    // continuation later itself.
    val result = suspend { copyFileToUri(uri, storage) }.startCoroutineUninterceptedOrReturn(continuation)
    // An immediate result is not delivered by the start call, so it is resumed here.
    if (result !== COROUTINE_SUSPENDED) continuation.resume(result as Boolean)
}
