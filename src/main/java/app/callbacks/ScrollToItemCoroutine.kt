/*
 * Animates the scroller to the index held in listState, passing Dimens.scale times 3.6 truncated
 * to Int; e.g. scale 2 gives 7.
 */
package app.callbacks

import app.vectorgraphics.MediaSelection
import app.effects.Dimens
import app.ui.scroll.ListScroller

class ScrollToItemCoroutine(
    private val scroller: ListScroller,
    private val listState: MediaSelection
) {
    suspend fun run(): Unit {
        scroller.animateScrollToItem(
            listState.intValue,
            (Dimens.scale * 3.6f).toInt()
        )
    }
}
