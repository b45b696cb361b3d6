package app.ui2

private suspend fun ComposeSlotHolder.scrollToItem(
    page: Int,
    onClick: B.v_2,
    router: B.v_2,
) {
    val lazyColumnState = lazyListState
    // Keeps the current offset of the first visible item while jumping to the page.
    val scrollOffset = lazyListState.d.c.h()
    lazyColumnState.b(
        v.v0_2.Default,
        B.B_2(lazyColumnState, page, scrollOffset, null)
    )
    // The callback is read after scrolling, so it sees the value current at that point, not at
    // call start.
    val scrollAction = scrollCallback.value
    scrollAction(onClick, router)
}
