/*
 * Writes the held Media.Audio into the currentAudio state of the AppSettings instance, making it
 * current; the scope goes unused.
 */
package app.audio

import androidx.compose.runtime.MutableState
import app.media2.AppSettings
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.Media

class AudioStateSetter(val audio: Media.Audio) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val settings = AppSettings.Companion.instance()
        val flow = settings.currentAudio as MutableState<Media.Audio?>
        flow.value = audio
    }
}
