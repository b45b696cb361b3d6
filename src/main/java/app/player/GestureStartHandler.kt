/*
 * Prepares a drag on a lyric line's range. On touch, it reports the line's MediaState through
 * onSelected. It then rebuilds snapPoints from the bounds of every other segment of the curve, and
 * the move handler reads those points for the rest of the drag. The list is computed once per drag
 * start and replaced whole by the next one.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import app.di.modules.EnvelopeCurve
import app.di.modules.EnvelopeSegment
import app.di.modules.MediaState

/** The drag handler of a lyric line's range handles is RangeDragAdjuster (same constructor, kinds 0 to 2). */
typealias GestureMoveHandler = RangeDragAdjuster

/**
 * Drag start on a lyric line's range (kind 0 the whole range, 1 its start, 2 its end; all kinds
 * start alike): the line becomes the selected one, and the starts and ends of the other lines of
 * the curve become the points that RangeDragAdjuster snaps to while the drag lasts.
 */
class GestureStartHandler(
    private val onSelected: Function1<Any?, Any?>,
    private val mediaState: MediaState,
    private val valueState: State<*>,
    private val curve: EnvelopeCurve,
    private val snapPoints: MutableState<*>,
    val kind: Int
) : (Offset) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(position: Offset) {
        onSelected(mediaState)
        // The dragged range is read from valueState at touch time, so moves during the drag don't
        // change which segments are excluded.
        val dragged = valueState.value as ClosedFloatingPointRange<Double>
        val points = ArrayList<Double>()
        // For example, with segments 0–2, 2–5 and 5–9 and the 2–5 line dragged, the list becomes
        // 0, 2, 5, 9, and repeated values are kept. Any other segment with identical bounds is
        // skipped too.
        for (segment in curve.state.value as Iterable<EnvelopeSegment>) {
            val range = segment.value.value
            // The line itself (the same bounds as the dragged range) gives no snap points.
            if (range.start != dragged.start || range.endInclusive != dragged.endInclusive) {
                points.add(range.start)
                points.add(range.endInclusive)
            }
        }
        (snapPoints as MutableState<Any?>).value = points
    }
}
