/*
 * Gives untyped reflective get and set access to a Media.Video's genres list, casting the receiver
 * on each call.
 */
package app.media.property

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object VideoGenresProperty : MutablePropertyReference1Impl(
    Media.Video::class.java, "genres", "getGenres()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Media.Video).genres

    /**
     * Erasure makes this cast check only for a RealmList, so string elements are not verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Video).genres = value as RealmList<String>
    }
}
