/*
 * Mutable property reference for a video's Long duration, accessed on a receiver cast to
 * Media.Video.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object VideoDurationProperty : MutablePropertyReference1Impl(
    Media.Video::class.java,
    "duration",
    "getDuration()J",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as Media.Video).duration
    }

    /**
     * Any Number converts here, so Int 5 stores 5L and Double 2.9 truncates to 2L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Video).duration = (value as Number).toLong()
    }
}
