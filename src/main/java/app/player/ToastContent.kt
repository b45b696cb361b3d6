/*
 * Holds one notice, built from ErrorMessages.notice with a fixed key when the object is first
 * used.
 */
package app.player

import app.audio.collection.ErrorMessages

/** The notice shown when a preview is asked for with no lyric range to play. */
object ToastContent {
    val content: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0031, "no_lyric_range")
}
