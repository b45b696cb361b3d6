package app.state

/** A reorderable list's state, as the audio and filter list items name it: the served `ReorderableLazyListState`. */
typealias ReorderState = app.ui2.ComposeSlotHolder
