/*
 * Mutable property reference for an image's Int id, accessed on a receiver cast to Media.Image.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object ImageIdProperty : MutablePropertyReference1Impl(
    Media.Image::class.java,
    "id",
    "getId()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as Media.Image).id
    }

    /**
     * Any Number narrows with toInt, so Long 4294967297 keeps only its low 32 bits and stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Image).id = (value as Number).toInt()
    }
}
