/*
 * Reads and writes a VideoCollection's name through an untyped property reference, casting the
 * receiver to VideoCollection on each call.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.VideoCollection

internal object VideoCollectionNameProperty : MutablePropertyReference1Impl(
    VideoCollection::class.java, "name", "getName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as VideoCollection).name

    /**
     * The cast throws for null or for any value that is not a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as VideoCollection).name = value as String
    }
}
