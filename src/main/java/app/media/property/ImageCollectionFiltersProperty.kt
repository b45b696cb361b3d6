/*
 * Exposes ImageCollection's filters as a reference whose get may return null and whose set accepts
 * null.
 */
package app.media.property

import kotlin.reflect.KMutableProperty1
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.ImageCollection

val ImageCollectionFiltersProperty: KMutableProperty1<ImageCollection, Filters?> = ImageCollection::filters
