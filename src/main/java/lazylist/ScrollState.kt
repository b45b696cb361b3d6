/*
 * Adapts a LazyListState to the shapes the scroll helpers expect: position reads stay live, layout
 * info is copied on each call, and jumps go through a request.
 */
package lazylist

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

typealias ItemInfo = LazyListItemInfo

/** A lazy list's state as the scroll helpers read it. */
class ScrollState(private val state: LazyListState) {
    class LayoutInfo(val totalItemsCount: Int, val visibleItems: List<LazyListItemInfo>, val itemSpacing: Int)

    /**
     * Calls read on every intValue, so a kept ScrollPosition always reports the list's current
     * index and offset.
     */
    class IntValue(private val read: () -> Int) {
        fun intValue(): Int = read()
    }

    class ScrollPosition(val index: IntValue, val scrollOffset: IntValue)

    val scrollPosition: ScrollPosition =
        ScrollPosition(IntValue { state.firstVisibleItemIndex }, IntValue { state.firstVisibleItemScrollOffset })

    fun layoutInfo(): LayoutInfo =
        state.layoutInfo.let { LayoutInfo(it.totalItemsCount, it.visibleItemsInfo, it.mainAxisItemSpacing) }

    /**
     * This is not a suspend function, so the jump is only requested and is applied on the list's
     * next layout pass.
     */
    fun snapToItem(index: Int, offset: Int) {
        state.requestScrollToItem(index, offset)
    }
}
