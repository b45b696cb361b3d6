/*
 * Gives names to androidx.collection's scatter map, its scatter set and its empty-group table. The
 * file-level suppressions let it name members that would not be visible otherwise. HashedSet wraps
 * one MutableScatterSet, and the Boolean results of add and remove tell whether the set changed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package collection

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

/** androidx.collection's open-addressing map, as the scope map keeps scopes by key. */
typealias HashedMap = MutableScatterMap<Any?, Any?>

/** The scopes of one key once there is more than one (androidx.collection's set). */
class HashedSet {
    private val set = MutableScatterSet<Any?>()

    fun add(element: Any?): Boolean = set.add(element)

    fun remove(element: Any?): Boolean = set.remove(element)

    fun isEmpty(): Boolean = set.isEmpty()
}

/** androidx.collection's shared constants of the map layout. */
object HashedMaps {
    /** The metadata of an empty table: one group of empty slots and the end sentinel. */
    @JvmField
    val EMPTY_GROUP: LongArray = androidx.collection.EmptyGroup
}
