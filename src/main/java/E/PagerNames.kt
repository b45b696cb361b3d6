/*
 * Names the pager state type and offers a static suspending page move for Java callers.
 */
package E

// Compose foundation's pager under the names the decompiled code uses: e_2 the pager's state,
// I_2 the suspending moves on it.
typealias e_2 = androidx.compose.foundation.pager.PagerState

object I_2 {
    /** PagerState.animateScrollToPage(page): scrolls the pager to [page] with the default animation. */
    @JvmStatic
    suspend fun g(state: androidx.compose.foundation.pager.PagerState, page: Int) {
        // Suspends until the animation ends; cancelling the coroutine stops the scroll partway.
        state.animateScrollToPage(page)
    }
}
