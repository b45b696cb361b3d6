/*
 * Ties one list item's key and position lambda to its list state.
 */
package app.ui2

class ReorderableItemHolder(
    val reorderableLazyListState: ReorderableLazyListState,
    val key: Any,
    val positionProvider: () -> Float
)
