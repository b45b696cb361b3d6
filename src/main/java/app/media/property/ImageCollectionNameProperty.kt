/*
 * Exposes ImageCollection's name string as a reference callers can get or set.
 */
package app.media.property

import kotlin.reflect.KMutableProperty1
import re.solace.solacesdk.content.model.ImageCollection

val ImageCollectionNameProperty: KMutableProperty1<ImageCollection, String> = ImageCollection::name
