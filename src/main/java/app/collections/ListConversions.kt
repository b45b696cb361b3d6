/*
 * Converts any iterable into a kotlinx ImmutableList, keeping the items in their iteration order.
 */
package app.collections

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** Turns the lyrics curve's lists into the immutable lists its state holds. */
object ListConversions {
    fun <E> toValueList(items: Iterable<E>): ImmutableList<E> = items.toImmutableList()
}
