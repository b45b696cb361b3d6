package immutable

typealias ImmutableList<E> = kotlinx.collections.immutable.ImmutableList<E>
