/*
 * Mutable property reference for a video's name, read and written on a receiver cast to
 * Media.Video.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object VideoNameProperty : MutablePropertyReference1Impl(
    Media.Video::class.java,
    "name",
    "getName()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as Media.Video).name
    }

    /**
     * A null value fails the String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Video).name = value as String
    }
}
