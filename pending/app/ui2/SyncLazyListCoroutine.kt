/*
 * Coroutine body that lists a lazy list's fully visible items and, for a given direction, passes
 * an on-demand item and a chosen keyed target to the toolbar animator's update. It stops early
 * when no item is supplied, when that item already lies past the fully visible range, or when no
 * distinct target exists.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SyncLazyListCoroutine(
    val toolbar: ToolbarAnimator,
    val itemsProvider: () -> LazyListItemInfo?,
    val direction: Direction,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val animator = toolbar
        val firstItem = itemsProvider() ?: return
        val layoutInfo = animator.state.layoutInfo
        // viewportEnd, derived from layoutInfo and scrollPadding, is the bound the loop below
        // tests each item's end against.
        val viewportEnd = (android.support.v4.media.a_2.p(layoutInfo, animator.scrollPadding).m as Number).toInt()
        val visibleItems = layoutInfo.visibleItemsInfo
        // Only items that are fully inside the viewport
        val allVisible = ArrayList<LazyListItemInfo>()
        var index = 0
        while (index < visibleItems.size) {
            val item = visibleItems[index]
            val offset = item.offset
            // With viewportEnd 1000, an item at offset 950 and size 100 ends at 1050 and is
            // skipped, as is any item with a negative offset.
            if (offset >= 0 && offset + item.size <= viewportEnd) {
                allVisible.add(item)
            }
            index++
        }
        // True when the item already lies beyond the visible edge for this direction
        val shouldSync = if (direction == Direction.Forward) {
            val first = allVisible.firstOrNull()
            if (first != null) firstItem.index < first.index else null
        } else if (direction == Direction.Backward) {
            val last = allVisible.lastOrNull()
            if (last != null) firstItem.index > last.index else null
        } else {
            throw NoWhenBranchMatchedException()
        }
        if (shouldSync != null && shouldSync) return
        val keys = animator.keys
        val targetItem = if (direction == Direction.Forward) {
            // Forward takes the first fully visible item whose key is in animator.keys, Backward
            // the last; if none is found, or allVisible is empty, the coroutine returns.
            allVisible.firstOrNull { item -> keys.contains(item.key) }
        } else if (direction == Direction.Backward) {
            allVisible.lastOrNull { item -> keys.contains(item.key) }
        } else {
            throw NoWhenBranchMatchedException()
        }
        if (targetItem == null || targetItem.index == firstItem.index) return
        animator.update(firstItem, targetItem)
    }
}
