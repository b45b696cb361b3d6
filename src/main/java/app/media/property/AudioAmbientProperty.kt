/*
 * Exposes Media.Audio's isAmbient flag as a reference callers can read or write.
 */
package app.media.property

import kotlin.reflect.KMutableProperty1
import re.solace.solacesdk.content.model.Media

val AudioAmbientProperty: KMutableProperty1<Media.Audio, Boolean> = Media.Audio::isAmbient
