/*
 * Exposes Media.Audio's path string as a reference callers can get or set.
 */
package app.media.property

import kotlin.reflect.KMutableProperty1
import re.solace.solacesdk.content.model.Media

val AudioPathProperty: KMutableProperty1<Media.Audio, String> = Media.Audio::path
