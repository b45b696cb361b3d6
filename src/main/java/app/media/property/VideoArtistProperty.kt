/*
 * Gives untyped reflective get and set access to a Media.Video's artist, casting the receiver to
 * Media.Video on each call.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object VideoArtistProperty : MutablePropertyReference1Impl(
    Media.Video::class.java, "artist", "getArtist()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Media.Video).artist

    /**
     * A null value or a non-string value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Video).artist = value as String
    }
}
