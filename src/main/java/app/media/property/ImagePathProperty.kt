/*
 * Mutable property reference for an image's path, read and written on a receiver cast to
 * Media.Image.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object ImagePathProperty : MutablePropertyReference1Impl(
    Media.Image::class.java,
    "path",
    "getPath()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as Media.Image).path
    }

    /**
     * A null value fails the String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Image).path = value as String
    }
}
