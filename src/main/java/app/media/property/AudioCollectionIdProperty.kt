/*
 * Exposes an AudioCollection's id for untyped reflective get and set, with the same behaviour as
 * AudioCollectionIdDuplicateProperty.
 */
package app.media.property

import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.AudioCollection

public object AudioCollectionIdProperty : MutablePropertyReference1Impl(
    AudioCollection::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? = (receiver as AudioCollection).id

    /**
     * The cast to String rejects null and non-string values by throwing.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as AudioCollection).id = value as String
    }
}
