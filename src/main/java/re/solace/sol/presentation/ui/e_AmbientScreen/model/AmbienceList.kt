package re.solace.sol.presentation.ui.e_AmbientScreen.model

import app.audio2.AudioFileDownloader
import kotlinx.serialization.Serializable
import re.solace.solacesdk.content.model.Media

/** The ambience list the server publishes: its version and its sounds. */
@Serializable
data class AmbienceList(
    val version: Int,
    val items: List<AmbienceItem>
)

/** One ambient sound of the list. */
@Serializable
data class AmbienceItem(
    val id: Int,
    val name: String,
    val path: String,
    val duration: Long = 0L,
    val artist: String = "",
    val album: String = "",
    val locked: Boolean = false
) {
    /** The sound as a stored audio, marked ambient; one downloaded before keeps its file. */
    fun toAudio(): Media.Audio =
        Media.Audio(id, AudioFileDownloader.kept(path).takeIf { it.exists() }?.path ?: path, name, duration, artist, album)
            .also { it.isAmbient = true; it.isLocked = locked }
}
