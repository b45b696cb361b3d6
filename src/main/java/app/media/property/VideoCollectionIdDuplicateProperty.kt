/*
 * Reads and writes a VideoCollection's id through an untyped property reference, casting the
 * receiver to VideoCollection on each call.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.VideoCollection

internal object VideoCollectionIdDuplicateProperty : MutablePropertyReference1Impl(
    VideoCollection::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as VideoCollection).id

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as VideoCollection).id = value as String
    }
}
