package items

/** A key of a set of items. */
typealias ItemKey = Any

/** A set of item keys. */
typealias ItemSet = Set<ItemKey>
