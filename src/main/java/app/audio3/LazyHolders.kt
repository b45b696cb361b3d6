package app.audio3

/** Built on first use by [LazyServiceHolder]; nothing reads it yet. */
class LazyLoadCoordinator

/** Built on first use by [LazyServiceHolder]; nothing reads it yet. */
class LazyCollectionHolder
