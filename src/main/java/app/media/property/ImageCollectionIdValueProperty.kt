package app.media.property

import kotlin.reflect.KMutableProperty1
import re.solace.solacesdk.content.model.ImageCollection

// A second, separate reference to the id property.
val ImageCollectionIdValueProperty: KMutableProperty1<ImageCollection, String> = ImageCollection::id
