@file:JvmName("AudioChecks")

package checks

import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.model.Media

/** Whether [audio]'s file is of a format the engine plays: its extension is one of [MediaController.supportedExtensions]. */
fun isAudioValid(audio: Media.Audio): Boolean =
    audio.path.substringAfterLast('.', "").lowercase() in MediaController.supportedExtensions
