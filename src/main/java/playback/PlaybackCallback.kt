/*
 * As a fun interface, a lambda taking one audio can implement it.
 */
package playback

import re.solace.solacesdk.content.model.Media

/** Told the audio that playback started with. */
fun interface PlaybackCallback {
    fun invoke(audio: Media.Audio)
}
