// kotlinx.collections.immutable's persistent list under the invented names that the decompiled
// callers use: a_2 is the persistent list, g_2.m the empty one.
package l7

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

typealias a_2<E> = PersistentList<E>

object g_2 {
    @JvmField
    val m: PersistentList<Nothing> = persistentListOf()
}
