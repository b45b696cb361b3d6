/*
 * Mutable property reference for an image's genres list, read and replaced on a receiver cast to
 * Media.Image.
 */
package app.media.property

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.solace.solacesdk.content.model.Media

internal object ImageGenresProperty : MutablePropertyReference1Impl(
    Media.Image::class.java,
    "genres",
    "getGenres()Lio/realm/kotlin/types/RealmList;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as Media.Image).genres
    }

    /**
     * The element type is erased at runtime, so a RealmList holding non-String elements still
     * passes this cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Media.Image).genres = value as RealmList<String>
    }
}
