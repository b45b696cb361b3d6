package app.convert

import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList

/** The items as a store list, the form a stored collection holds them in. */
@Suppress("UNCHECKED_CAST")
fun <T> Iterable<*>.toImmutableList(): RealmList<T> = (this as Iterable<T>).toRealmList()
