/*
 * Ends a drag on the reorderable list. A dragged item's key is kept as previousDraggingItemKey and
 * its drop is animated. Then the drag, scroller and swap state is cleared before block runs with
 * velocity.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.resetState(itemState: ReorderableItemHolder, velocity: Float, block: suspend CoroutineScope.(Float) -> Unit) {
    val listState = itemState.reorderableLazyListState
    val draggingIndex = listState.draggingItemInfo()?.a
    val currentDropArray = listState.draggingItemKey
    if (draggingIndex != null) {
        val value = currentDropArray.value
        // This is copied before draggingItemKey is set to null below.
        listState.previousDraggingItemKey.value = value
        val dropOffset = listState.draggingItemOffset()
        // Launched in listState.scope rather than the caller's scope, so the drop animation does
        // not hold up block.
        listState.scope.launch { listState.animateDrop(dropOffset) }
    }
    listState.draggingItemDelta.i(0f)
    currentDropArray.value = null
    listState.draggingItemInitialOffset.i(0)
    val scroller = listState.scroller
    val scrollJob = scroller.job
    scrollJob?.c(null)
    scroller.target = null
    listState.swapTarget = null
    listState.swapSource = null

    block(velocity)
}
