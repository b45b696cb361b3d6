package app.audio.format

import androidx.compose.runtime.mutableStateOf
import re.solace.solacesdk.content.MediaController

/** An export's format: one of the engine's [MediaController.supportedExtensions]. */
data class AudioFormat(val extension: String) {
    /** The engine's number for it (MediaController.saveAudio): its place among the supported extensions. */
    val engineFormat: Int get() = MediaController.supportedExtensions.indexOf(extension)

    companion object {
        val entries: List<AudioFormat> get() = MediaController.supportedExtensions.map(::AudioFormat)
    }
}

/**
 * The export dialog's format row (FormatSelector): the chosen [format], WAV at first; [toggle], a
 * tap on the row's title, goes on to the next format.
 */
class FormatSelectorState {
    val format = mutableStateOf(AudioFormat("wav"))

    fun toggle() {
        val all = AudioFormat.entries
        format.value = all[(all.indexOf(format.value) + 1) % all.size]
    }
}
