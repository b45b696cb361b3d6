/*
 * A decorative tile grid and its endless scroll. The caller sets the column count and runs
 * autoScroll from an effect; cancelling that effect is the only way the loop ends.
 */
package app.filter.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import app.theme.appColorScheme

/** How many cells the background pattern holds; autoScroll starts over from the first at the end. */
private const val BACKGROUND_CELLS = 2000

/**
 * The cells of AnimatedGridBackground's pattern: square rounded tiles, primary and secondary in
 * turn along each row.
 */
fun LazyGridScope.backgroundCells() {
    // With ten columns, index / 10 is the row, so each row starts on the other color and the tiles
    // form a checkerboard: index 0 is primary, 10 is secondary, 11 is primary.
    items(BACKGROUND_CELLS) { index ->
        val colors = appColorScheme()
        Box(
            Modifier
                .aspectRatio(1f)
                .background(if ((index + index / 10) % 2 == 0) colors.primary else colors.secondary, RoundedCornerShape(25))
        )
    }
}

/**
 * Scrolls the grid on at an even pace for as long as the caller's effect runs; at the end of the
 * cells it goes back to the first and goes on.
 */
suspend fun LazyGridState.autoScroll() {
    while (true) {
        if (!canScrollForward) scrollToItem(0)
        // Each pass moves 400 px over 4000 ms with linear easing, which is 100 px a second, and
        // suspends until it ends.
        animateScrollBy(400f, tween(durationMillis = 4000, easing = LinearEasing))
    }
}
