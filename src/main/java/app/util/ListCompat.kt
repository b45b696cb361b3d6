package app.util

import io.realm.kotlin.types.RealmList
import compat.toArrayListCompat as toStoreList

/** The same conversion as [compat.toArrayListCompat], under the name some callers import. */
fun <T> Iterable<*>.toArrayListCompat(): RealmList<T> = toStoreList()

/** The path of [name] inside the folder [directory]. */
fun combinePath(directory: String, name: String): String = java.io.File(directory, name).path
