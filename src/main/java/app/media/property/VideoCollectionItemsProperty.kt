/*
 * Gives untyped reflective access to a VideoCollection's internalBaseCollection, the RealmList of
 * its video items. Get returns the live list, and set replaces it after casting.
 */
package app.media.property

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media
import re.solace.solacesdk.content.model.VideoCollection

internal object VideoCollectionItemsProperty : MutablePropertyReference1Impl(
    VideoCollection::class.java, "internalBaseCollection",
    "getInternalBaseCollection()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as VideoCollection).internalBaseCollection

    /**
     * Erasure means the cast checks only for a RealmList at runtime, so the element types are not
     * verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as VideoCollection).internalBaseCollection = value as RealmList<Media.Video>
    }
}
