/*
 * Mutable property reference for an image's album, read and written directly on a receiver cast to
 * Media.Image.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object ImageAlbumProperty : MutablePropertyReference1Impl(
    Media.Image::class.java,
    "album",
    "getAlbum()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as Media.Image).album
    }

    /**
     * A null value fails the String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Image).album = value as String
    }
}
