/*
 * A no-argument function object that starts an animated pager scroll.
 */
package pager

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scrolls [pagerState] to [page] with an animation, in [scope]. */
class ScrollAction(private val page: Int, private val scope: CoroutineScope, private val pagerState: PagerState) : () -> Unit {
    override fun invoke() {
        // launch returns at once; the animation runs in scope and stops if scope is cancelled.
        scope.launch { pagerState.animateScrollToPage(page) }
    }
}
