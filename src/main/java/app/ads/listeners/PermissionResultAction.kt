/*
 * Continues playback after a permission request: kind 6 rebuilds LoadAudioAction kind 1 from the
 * same player, audio, callback and submitter. It runs that action only when the refused array is
 * empty.
 */
package app.ads.listeners

import app.audio.jobs.PlayerContent
import app.audio.ui3.LoadAudioAction
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.model.Media

/**
 * The result of a permission request (CloseableKt.requestPermissions): the request codes still
 * refused. Kind 6 continues LoadAudioAction's play once nothing is refused (kind 1 runs again, now
 * finding the permission granted); a refusal leaves the audio unplayed.
 */
class PermissionResultAction(
    private val playerContent: PlayerContent,
    private val audio: Media.Audio,
    private val onDone: Function0<*>,
    private val submitter: PendingSubmitter,
    val kind: Int,
) : (Array<Int>) -> Any? {
    override fun invoke(refused: Array<Int>): Any? {
        // Only kind 6 is handled; any other kind throws UnsupportedOperationException naming it,
        // for example "kind 3".
        when (kind) {
            6 -> if (refused.isEmpty()) LoadAudioAction(playerContent, audio, onDone, submitter, 1).invoke()
            else -> throw UnsupportedOperationException("kind $kind")
        }
        return Unit
    }
}
