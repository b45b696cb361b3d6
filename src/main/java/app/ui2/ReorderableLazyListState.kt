package app.ui2

/** The reorderable list's state, as the item holders of this package name it. */
typealias ReorderableLazyListState = sh.calvin.reorderable.ReorderableLazyListState

/** The same state under the name the audio list's header slot and the select-current scroll give it. */
typealias ComposeSlotHolder = sh.calvin.reorderable.ReorderableLazyListState
