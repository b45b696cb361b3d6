/*
 * Gives untyped reflective access to an AudioCollection's internalBaseCollection, the RealmList
 * holding its audio items. Get returns the live list, and set replaces it after casting.
 */
package app.media.property

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

public object AudioCollectionItemsProperty : MutablePropertyReference1Impl(
    AudioCollection::class.java, "internalBaseCollection",
    "getInternalBaseCollection()Lio/realm/kotlin/types/RealmList;", 0
) {
    public override fun get(receiver: Any?): Any? = (receiver as AudioCollection).internalBaseCollection

    /**
     * Generic types are erased at runtime, so this cast only checks that the value is a RealmList,
     * and the element types go unverified.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as AudioCollection).internalBaseCollection = value as RealmList<Media.Audio>
    }
}
