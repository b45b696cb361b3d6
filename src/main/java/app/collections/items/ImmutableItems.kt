package app.collections.items

/** The immutable list of found lyrics that the lyrics dialog holds. */
typealias ImmutableItems<E> = kotlinx.collections.immutable.ImmutableList<E>
