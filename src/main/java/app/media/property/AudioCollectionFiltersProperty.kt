/*
 * Gives untyped reflective get and set access to an AudioCollection's filters. The receiver is
 * cast on each call, so any other receiver fails the cast.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection

public object AudioCollectionFiltersProperty : MutablePropertyReference1Impl(
    AudioCollection::class.java, "filters",
    "getFilters()Lre/solace/solacesdk/content/accessories/Filters;", 0
) {
    public override fun get(receiver: Any?): Any? = (receiver as AudioCollection).filters

    /**
     * Because the value is cast to Filters?, null is accepted and stored as the filters.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as AudioCollection).filters = value as Filters?
    }
}
