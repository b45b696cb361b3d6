@file:JvmName("AudioChecks")

package app.media

import re.solace.solacesdk.content.model.Media

/** Whether the media's file is present on the device. */
fun Media.isPlayable(): Boolean = isPlayable

/** Whether the media is an ambient sound from the ambience list. */
fun Media.isAmbient(): Boolean = this is Media.Audio && isAmbient
