/*
 * Copies a LazyListState's layoutInfo into plain classes with public fields for Java callers. Each
 * copy keeps the visible items' index, offset and size, plus the viewport's start offset and size.
 */
package app.layout

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/**
 * A lazy list's state (LazyListState) as the Java row callbacks read it: [getState] is the list's
 * last measured layout.
 */
class LineLayout(@JvmField val listState: LazyListState) {
    /**
     * Returns a new snapshot on each call, and it does not change as the list scrolls afterwards.
     */
    fun getState(): LineState = LineState(listState.layoutInfo)
}

/** One measured layout: the visible rows, the viewport's size and its start offset (0 or less). */
class LineState(info: LazyListLayoutInfo) {
    @JvmField val items: List<LineItem> = info.visibleItemsInfo.map { LineItem(it.index, it.offset, it.size) }
    @JvmField val scrollOffset: Int = info.viewportStartOffset
    private val viewport = info.viewportSize

    /** The viewport's size, packed (IntSize). */
    fun getViewport(): Any = viewport
}

/** A visible row: its index in the list, its offset along the list and its size. */
class LineItem(@JvmField val index: Int, @JvmField val start: Int, @JvmField val size: Int)
