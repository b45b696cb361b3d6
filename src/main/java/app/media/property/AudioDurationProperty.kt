/*
 * Exposes Media.Audio's duration, a Long, as a readable and writable reference.
 */
package app.media.property

import kotlin.reflect.KMutableProperty1
import re.solace.solacesdk.content.model.Media

val AudioDurationProperty: KMutableProperty1<Media.Audio, Long> = Media.Audio::duration
