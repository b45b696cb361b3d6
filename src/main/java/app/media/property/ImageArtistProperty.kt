/*
 * Mutable property reference for an image's artist, read and written on a receiver cast to
 * Media.Image.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object ImageArtistProperty : MutablePropertyReference1Impl(
    Media.Image::class.java,
    "artist",
    "getArtist()Ljava/lang/String;",
    0
) {

    /**
     * A receiver that is not a Media.Image throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as Media.Image).artist
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Image).artist = value as String
    }
}
