/*
 * Checks the text after the path's last dot, lowercased without locale rules, so song.MP3 is
 * looked up as mp3.
 */
package support

import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.model.Media

/** Whether the engine takes an audio file: by its extension, one of [MediaController.supportedExtensions]. */
object AudioSupport {
    @JvmStatic
    fun isSupported(audio: Media.Audio): Boolean =
        audio.path.substringAfterLast('.', "").lowercase() in MediaController.supportedExtensions
}
