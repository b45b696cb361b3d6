package app.util

import io.realm.kotlin.types.RealmList
import compat.toArrayListCompat as toStoreList

/** The same conversion as [compat.toArrayListCompat], under the name some callers import. */
fun <T> Iterable<*>.toArrayListCompat(): RealmList<T> = toStoreList()
