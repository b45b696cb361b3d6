// Library functions under the invented name that the decompiled callers use: Kotlin's listOf and
// Realm Kotlin's list conversion.
package h2

import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList

object a_2 {
    /** listOf(element): a one-element list. */
    @JvmStatic
    fun <T> Y(element: T): List<T> = listOf(element)

    /** Iterable.toRealmList. */
    @JvmStatic
    fun <T> k0(elements: Iterable<T>): RealmList<T> = elements.toRealmList()
}
