/*
 * Runs the controller's playbackJob with the audio, and does nothing when no job is set.
 */
package app.media2

import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.model.Media

internal suspend fun MediaController.loadAudioContinuation(audio: Media.Audio) {
    val job = playbackJob ?: return
    job(audio)
}
