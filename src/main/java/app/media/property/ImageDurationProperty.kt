/*
 * Mutable property reference for an image's Long duration, accessed on a receiver cast to
 * Media.Image.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object ImageDurationProperty : MutablePropertyReference1Impl(
    Media.Image::class.java,
    "duration",
    "getDuration()J",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as Media.Image).duration
    }

    /**
     * Any Number converts here, so Int 5 stores 5L and Double 2.9 truncates to 2L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Image).duration = (value as Number).toLong()
    }
}
