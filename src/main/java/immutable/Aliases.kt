package immutable

typealias ImmutableList<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias PersistentMap = kotlinx.collections.immutable.PersistentMap<*, *>
