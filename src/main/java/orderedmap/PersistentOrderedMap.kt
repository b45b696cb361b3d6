/*
 * One shared empty persistent map; adding to it returns new maps and leaves EMPTY empty.
 */
package orderedmap

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf

/** The empty insertion-ordered persistent map (kotlinx-collections-immutable's PersistentOrderedMap). */
object PersistentOrderedMap {
    @JvmField val EMPTY: PersistentMap<Any?, Any?> = persistentMapOf()
}
