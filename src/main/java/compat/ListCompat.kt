package compat

import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList

/** The items as a store list, typed as the receiving collection expects. */
@Suppress("UNCHECKED_CAST")
fun <T> Iterable<*>.toArrayListCompat(): RealmList<T> = (this as Iterable<T>).toRealmList()
