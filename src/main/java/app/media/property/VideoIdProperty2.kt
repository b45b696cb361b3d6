/*
 * Reads and writes a Media.Video's integer id through an untyped property reference.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object VideoIdProperty2 : MutablePropertyReference1Impl(
    Media.Video::class.java, "id", "getId()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Media.Video).id

    /**
     * Any Number is accepted and narrowed with toInt, so 3.9 is stored as 3, and null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Video).id = (value as Number).toInt()
    }
}
