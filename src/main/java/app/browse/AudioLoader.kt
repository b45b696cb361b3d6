/*
 * Suspending loader that requests audio for the held Media.Audio item through getAudio.
 */
package app.browse

import android.support.v4.media.getAudio
import re.solace.solacesdk.content.model.Media

class AudioLoader(private val audio: Media.Audio) {
    suspend fun load() = audio.getAudio()
}
