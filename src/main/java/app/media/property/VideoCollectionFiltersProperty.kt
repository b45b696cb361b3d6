/*
 * Gives untyped reflective access to a VideoCollection's filters, casting the receiver on each
 * call so that any other receiver fails.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.VideoCollection

internal object VideoCollectionFiltersProperty : MutablePropertyReference1Impl(
    VideoCollection::class.java, "filters",
    "getFilters()Lre/solace/solacesdk/content/accessories/Filters;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as VideoCollection).filters

    /**
     * Because the value is cast to Filters?, null is accepted and stored as the filters.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as VideoCollection).filters = value as Filters?
    }
}
