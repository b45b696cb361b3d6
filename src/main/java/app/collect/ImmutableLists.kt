package app.collect

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** An immutable list of the given items, in order. */
fun <T> immutableListOf(vararg items: T): ImmutableList<T> = persistentListOf(*items)
