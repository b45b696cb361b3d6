/*
 * Exposes Media.Audio's Int id as a reference callers can get or set.
 */
package app.media.property

import kotlin.reflect.KMutableProperty1
import re.solace.solacesdk.content.model.Media

val AudioIdProperty: KMutableProperty1<Media.Audio, Int> = Media.Audio::id
