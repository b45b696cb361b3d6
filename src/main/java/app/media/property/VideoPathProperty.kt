/*
 * Mutable property reference for a video's path, read and written on a receiver cast to
 * Media.Video.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object VideoPathProperty : MutablePropertyReference1Impl(
    Media.Video::class.java,
    "path",
    "getPath()Ljava/lang/String;",
    0
) {

    /**
     * A receiver that is not a Media.Video throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as Media.Video).path
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Video).path = value as String
    }
}
