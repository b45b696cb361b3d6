package operation

/** A change made to a stored collection inside the store's write: called with the write and the collection. */
typealias CollectionOperation = (Any?, Any?) -> Any?
