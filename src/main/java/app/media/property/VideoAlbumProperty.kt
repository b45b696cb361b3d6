/*
 * Lets code read and write a Media.Video's album through an untyped property reference, casting
 * the receiver on each call.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object VideoAlbumProperty : MutablePropertyReference1Impl(
    Media.Video::class.java, "album", "getAlbum()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Media.Video).album

    /**
     * The cast to String throws for null or for any non-string value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Video).album = value as String
    }
}
