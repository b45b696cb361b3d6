/*
 * Draws one line's timed range on a 56 dp strip as a translucent band with two 12 dp handles,
 * mapping seconds to pixels as position over duration times width. Dragging is left to the three
 * detector factories passed in. Each factory receives the strip's pixel width and a 24 dp snap
 * distance in pixels, and its result becomes the pointer input of the band, the start handle or
 * the end handle.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** How close, in seconds, a dragged bound must come to another range's bound to snap to it. */
internal const val SNAP_TOLERANCE = 0.25

/**
 * A [range] of seconds on a timeline of [duration] seconds, [padding] dp in from each side: a band
 * that [whole] drags as a whole and two handles that [start] and [end] drag, each receiving the
 * band's width in pixels and the snap distance in pixels; the band turns to the error colour
 * while [overlaps].
 */
@Composable
internal fun RangeEditor(
    range: ClosedFloatingPointRange<Double>,
    duration: Double,
    padding: Float,
    overlaps: Boolean,
    key: Any?,
    whole: (widthPx: Int, snapDistance: Float) -> suspend PointerInputScope.() -> Unit,
    start: (widthPx: Int, snapDistance: Float) -> suspend PointerInputScope.() -> Unit,
    end: (widthPx: Int, snapDistance: Float) -> suspend PointerInputScope.() -> Unit
) {
    // The padding is applied before BoxWithConstraints measures, so maxWidth excludes both margins
    // and pixel 0 is the timeline's start.
    BoxWithConstraints(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = padding.dp)) {
        val widthPx = constraints.maxWidth
        val density = LocalDensity.current
        val snapDistance = with(density) { 24.dp.toPx() }
        // For example, with duration 60, width 600 px and range 15–30, the band spans 150 to 300
        // px. A zero or negative duration puts every position at 0 rather than dividing by it.
        val startPx = if (duration > 0) (range.start / duration * widthPx).toFloat() else 0f
        // The end is clamped to duration, so a range that runs past the track stops at the right
        // edge.
        val endPx = if (duration > 0) (minOf(range.endInclusive, duration) / duration * widthPx).toFloat() else 0f
        val handle = 12.dp
        val handlePx = with(density) { handle.toPx() }
        // The detectors are kept while the keys stay, so that the recompositions a drag causes
        // don't restart them mid-drag.
        val wholeDrag = remember(key, widthPx, duration) { whole(widthPx, snapDistance) }
        val startDrag = remember(key, widthPx, duration) { start(widthPx, snapDistance) }
        val endDrag = remember(key, widthPx, duration) { end(widthPx, snapDistance) }
        // overlaps only changes the colour; the drag detectors are the same either way.
        val color = if (overlaps) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
        // The width is coerced to at least zero, so an end before the start draws an empty band
        // instead of a negative size. The pointer input uses the same keys as the remembered
        // block, so the detector's coroutine restarts only when a new block is built.
        Box(
            Modifier.offset { IntOffset(startPx.roundToInt(), 0) }
                .width(with(density) { (endPx - startPx).coerceAtLeast(0f).toDp() })
                .fillMaxHeight()
                .background(color.copy(alpha = 0.35f))
                .pointerInput(key, widthPx, duration, block = wholeDrag)
        )
        // Each handle is shifted left by half its width so it is centred on its bound. For
        // example, at density 2 a 12 dp handle is 24 px wide and spans 138 to 162 px for a start
        // at 150.
        Box(
            Modifier.offset { IntOffset((startPx - handlePx / 2).roundToInt(), 0) }
                .width(handle)
                .fillMaxHeight()
                .background(color)
                .pointerInput(key, widthPx, duration, block = startDrag)
        )
        Box(
            Modifier.offset { IntOffset((endPx - handlePx / 2).roundToInt(), 0) }
                .width(handle)
                .fillMaxHeight()
                .background(color)
                .pointerInput(key, widthPx, duration, block = endDrag)
        )
    }
}
