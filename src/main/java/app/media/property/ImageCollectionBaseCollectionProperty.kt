/*
 * Exposes ImageCollection's internalBaseCollection, a RealmList of Media.Image, as a get/set
 * reference.
 */
package app.media.property

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1
import re.solace.solacesdk.content.model.ImageCollection
import re.solace.solacesdk.content.model.Media

/**
 * Calling set passes a whole list to the property's setter, not single images.
 */
val ImageCollectionBaseCollectionProperty: KMutableProperty1<ImageCollection, RealmList<Media.Image>> =
    ImageCollection::internalBaseCollection
