package app.audio.ui3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import re.solace.solacesdk.content.MediaController

/**
 * [MediaController.loadAlbumArt] of [audioPath] as a state machine's step calls it (AudioUrlLoader):
 * the picture, or COROUTINE_SUSPENDED when the load suspends, [continuation] being resumed with
 * the picture later.
 */
internal fun MediaController.load(audioPath: String, continuation: Continuation<Any?>): Any? =
    suspend { loadAlbumArt(audioPath) }.startCoroutineUninterceptedOrReturn(continuation)
