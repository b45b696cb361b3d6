package lambdas

import app.ui2.LazyListSnapshot

/**
 * A no-argument lambda shared by several holders; [kind] picks what it computes for [target].
 * Kind 16 is LazyListSnapshot's derived scroll status.
 */
class SharedLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        16 -> scrollStatus(target as LazyListSnapshot)
        else -> throw UnsupportedOperationException("SharedLambda kind $kind")
    }

    /**
     * 0 while the list is at rest (the resting position becomes the start of the next scroll and
     * no last index is kept); while it scrolls, 1 when the first visible item is at or past the
     * start position and -1 when it is before it.
     */
    private fun scrollStatus(snapshot: LazyListSnapshot): Int {
        val list = snapshot.lazyListState
        val index = list.firstVisibleItemIndex
        val offset = list.firstVisibleItemScrollOffset
        if (!list.isScrollInProgress) {
            snapshot.startIndex = index
            snapshot.startOffset = offset
            snapshot.currentIndex = index
            snapshot.currentOffset = offset
            snapshot.lastIndex = -1
            return 0
        }
        snapshot.lastIndex = snapshot.currentIndex
        snapshot.currentIndex = index
        snapshot.currentOffset = offset
        val before = index < snapshot.startIndex || (index == snapshot.startIndex && offset < snapshot.startOffset)
        return if (before) -1 else 1
    }
}
