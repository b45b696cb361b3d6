// Stand-in for Realm Kotlin's list helpers (io.realm.kotlin.ext): realmListOf and toRealmList
// build unmanaged lists.
package io.realm.kotlin.ext

import io.realm.kotlin.internal.UnmanagedRealmList
import io.realm.kotlin.types.RealmList

fun <T> realmListOf(vararg elements: T): RealmList<T> =
    UnmanagedRealmList<T>().apply { addAll(elements) }

fun <T> Iterable<T>.toRealmList(): RealmList<T> =
    UnmanagedRealmList<T>().apply { addAll(this@toRealmList) }
