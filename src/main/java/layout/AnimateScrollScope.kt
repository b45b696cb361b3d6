package layout

/** A lazy layout's scroll state as animateScrollToItem reads and moves it. */
interface AnimateScrollScope {
    fun firstVisibleItemIndex(): Int

    fun firstVisibleItemScrollOffset(): Int

    fun lastVisibleItemIndex(): Int

    fun itemCount(): Int

    fun snapToItem(index: Int, offset: Int)

    fun calculateDistanceTo(targetIndex: Int): Float
}
