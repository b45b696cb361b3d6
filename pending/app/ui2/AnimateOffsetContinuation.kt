/*
 * Starts dragging an item from a touch offset shifted by half of itemSize.l.
 */
package app.ui2

import kotlin.jvm.internal.Ref

suspend fun animateOffset(
    startOffset: Ref.FloatRef,
    itemState: ReorderableItemHolder,
    itemSize: kotlin.jvm.internal.w_2
) {
    val startOffsetValue = startOffset.element - itemState.positionProvider()
    // For example, a touch at 300 with the position at 250 and l at 80 gives 50 + 40 = 90.
    val endOffset = itemSize.l / 2F + startOffsetValue

    itemState.reorderableLazyListState.onDragStart(itemState.key, endOffset)
}
