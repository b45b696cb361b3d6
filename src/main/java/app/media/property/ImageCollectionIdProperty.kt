/*
 * Exposes ImageCollection's id string as a reference callers can get or set.
 */
package app.media.property

import kotlin.reflect.KMutableProperty1
import re.solace.solacesdk.content.model.ImageCollection

val ImageCollectionIdProperty: KMutableProperty1<ImageCollection, String> = ImageCollection::id
