package app.ui2

/** The reorderable list's state, as the item holders of this package name it. */
typealias ReorderableLazyListState = sh.calvin.reorderable.ReorderableLazyListState
