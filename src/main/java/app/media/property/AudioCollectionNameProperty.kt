/*
 * Reads and writes an AudioCollection's name through an untyped property reference, casting the
 * receiver to AudioCollection on each call.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.AudioCollection

public object AudioCollectionNameProperty : MutablePropertyReference1Impl(
    AudioCollection::class.java, "name", "getName()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? = (receiver as AudioCollection).name

    /**
     * A null value or a non-string value throws on the cast.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as AudioCollection).name = value as String
    }
}
