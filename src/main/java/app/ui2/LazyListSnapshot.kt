/*
 * Holds a lazy list's scroll position: the first visible index and offset read at construction
 * seed both the start and current pairs, and snapshotState is a derived state built from this
 * object.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import lambdas.SharedLambda

class LazyListSnapshot(lazyListState: LazyListState) {
    val lazyListState: LazyListState
    var startIndex: Int
    var startOffset: Int
    var currentIndex: Int
    var currentOffset: Int
    /**
     * Starts at -1, below any valid list index.
     */
    var lastIndex: Int = -1
    val snapshotState: State<Any?>

    init {
        this.lazyListState = lazyListState
        val firstVisibleIndex = lazyListState.firstVisibleItemIndex
        val firstVisibleOffset = lazyListState.firstVisibleItemScrollOffset
        this.startIndex = firstVisibleIndex
        this.startOffset = firstVisibleOffset
        this.currentIndex = firstVisibleIndex
        this.currentOffset = firstVisibleOffset
        this.snapshotState = derivedStateOf(SharedLambda(this, 16))
    }
}
