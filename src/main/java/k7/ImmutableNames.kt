// kotlinx.collections.immutable's types under the invented names that the decompiled callers use.
package k7

typealias ImmutableList<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias e_2<E> = kotlinx.collections.immutable.ImmutableCollection<E>
typealias d_2<K, V> = kotlinx.collections.immutable.PersistentMap<K, V>
