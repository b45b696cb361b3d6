/*
 * Three drag callbacks for a set's range work through shared states. Drag start collects the other
 * sets' bounds as snap points. Each move converts pixels to seconds, clamps and snaps the range,
 * writes it to both the range state and the set, then flags overlap. Drag end sorts the sets by
 * range.
 */
package app.filters2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.effects.Dimens
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import support.DragMath

// The three callbacks that combineFiltersA/B/C hand to the horizontal drag detector for a filter
// set's valid range, built as the lyric line's GestureStartHandler, LyricsScreenAction and
// RangeDragAdjuster are: mode 0 drags the whole range, mode 1 its start, mode 2 its end.

/** The shortest range, in seconds, that dragging a start or end handle leaves. */
private const val MIN_LENGTH = re.solace.solacesdk.content.MediaController.MIN_RANGE

/**
 * Drag start: the set becomes the selected one, and the finite starts and ends of the other sets
 * of [filters] become the points the drag snaps to.
 */
fun createFilterHandler(onResult: (Any) -> Unit, filterSet: FilterSet, source: State<Any?>, filters: Filters, target: MutableState<Any?>, mode: Int): (Offset) -> Unit = {
    onResult(filterSet)
    val points = ArrayList<Double>()
    for (set in filters.sets) {
        if (set !== filterSet) {
            for (bound in listOf(set.startRange, set.endRange)) {
                // NaN, infinite and Double.MAX_VALUE bounds are skipped: a set from 10.0 to
                // Double.MAX_VALUE adds only 10.0.
                if (bound.isFinite() && bound < Double.MAX_VALUE) points.add(bound)
            }
        }
    }
    target.value = points
}

/** Drag end: the sets are put back in order of their ranges (start, then end). */
fun createFilterPredicate(filters: Filters, mode: Int): () -> Unit = {
    val sorted = filters.sets.sortedWith(compareBy<FilterSet>({ it.startRange }, { it.endRange }))
    filters.sets.clear()
    filters.sets.addAll(sorted)
}

/**
 * Each horizontal move of [deltaPx] pixels (negated right to left) over a timeline [widthPx] wide
 * that spans [maxValue] seconds moves the range in [source] (mode 0 all of it, 1 its start, 2 its
 * end), snapping to a point of [snapPoints] within [snapTolerance] on moves shorter than
 * [snapDistance] pixels; the new range goes to the set and [overlapState] tells whether it now
 * overlaps another set of [filters].
 */
@Suppress("UNCHECKED_CAST")
fun createFilterTask(widthPx: Int, maxValue: Double, snapDistance: Float, filterSet: FilterSet, source: State<Any?>, snapPoints: MutableState<Any?>, snapTolerance: Double, filters: Filters, overlapState: MutableState<Any?>, mode: Int): (PointerInputChange, Float) -> Unit = { _, amount ->
    val deltaPx = if (Dimens.isLeftToRight()) amount else -amount
    if (deltaPx != 0f) {
        val range = source.value as ClosedFloatingPointRange<Double>
        val start = range.start
        val end = range.endInclusive
        // DragMath converts the pixel magnitude and the sign is reapplied, so delta is negative
        // for a move against the reading direction.
        val delta = DragMath.pixelsToValue(kotlin.math.abs(deltaPx), widthPx, maxValue) * (if (deltaPx > 0f) 1 else -1)
        // Only moves shorter than snapDistance pixels snap, and among the points within
        // snapTolerance the smallest wins: points 9.8 and 10.1, a tolerance of 0.5 and a value of
        // 10.0 give 9.8.
        fun snap(value: Double): Double =
            if (kotlin.math.abs(deltaPx) < snapDistance) {
                (snapPoints.value as List<Double>).filter { kotlin.math.abs(it - value) < snapTolerance }.minOrNull() ?: value
            } else {
                value
            }
        val moved: ClosedFloatingPointRange<Double> = when (mode) {
            // A whole-range move keeps the length and snaps the leading edge: 10..40 moved right
            // by 5 gives 15..45, with the start held at 0 or more.
            0 -> if (deltaPx > 0f) {
                val newEnd = snap(minOf(end + delta, maxValue))
                V5.n_2(maxOf(newEnd - (end - start), 0.0), newEnd)
            } else {
                val newStart = snap(maxOf(start + delta, 0.0))
                V5.n_2(newStart, minOf(end - start + newStart, maxValue))
            }
            // Moving right, the start stays MIN_LENGTH short of the end, or of maxValue when the
            // end lies past it; moving left, only 0 bounds it.
            1 -> V5.n_2(snap(if (deltaPx > 0f) minOf(start + delta, minOf(end, maxValue) - MIN_LENGTH) else maxOf(start + delta, 0.0)), end)
            else -> V5.n_2(start, snap(if (deltaPx > 0f) minOf(end + delta, maxValue) else maxOf(minOf(end, maxValue) + delta, start + MIN_LENGTH)))
        }
        (source as MutableState<Any?>).value = moved
        // Overlap is checked even when the move is 0, on the state's current range; sets that only
        // touch, one ending where the other starts, do not count.
        filterSet.setValidRange(moved.start, moved.endInclusive)
    }
    val current = source.value as ClosedFloatingPointRange<Double>
    overlapState.value = filters.sets.any { set ->
        set !== filterSet && set.startRange < current.endInclusive && current.start < set.endRange
    }
}
