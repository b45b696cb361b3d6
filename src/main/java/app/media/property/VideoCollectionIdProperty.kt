/*
 * Exposes a VideoCollection's id for untyped get and set, with the same behaviour as
 * VideoCollectionIdDuplicateProperty.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.VideoCollection

internal object VideoCollectionIdProperty : MutablePropertyReference1Impl(
    VideoCollection::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as VideoCollection).id

    /**
     * A null value or a non-string value throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as VideoCollection).id = value as String
    }
}
