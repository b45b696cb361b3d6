// Stand-in for Realm Kotlin's unmanaged list (io.realm.kotlin.internal.UnmanagedRealmList): a
// RealmList backed by an ArrayList.
package io.realm.kotlin.internal

import io.realm.kotlin.types.RealmList

class UnmanagedRealmList<E>(private val backing: MutableList<E> = ArrayList()) :
    RealmList<E>, MutableList<E> by backing {
    override fun equals(other: Any?): Boolean = backing == other
    override fun hashCode(): Int = backing.hashCode()
    override fun toString(): String = backing.toString()
}
