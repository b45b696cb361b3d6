/*
 * Draws a vertical slider on a Canvas and turns taps and vertical drags into new values. The
 * current value becomes a fraction of the range for drawing, while valueAt maps a touch's y
 * position back into the range and snaps it near step marks. Both pointer handlers report through
 * the latest onValueChange. The slider keeps no value of its own and moves only when the caller
 * passes back a new value.
 */
package app.ui.slider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical slider: the bottom of the track is the start of [valueRange], the top its end.
 * A drag or tap moves the value, rounded to [step] (0 for none) when it lies within
 * [snapThreshold] steps of a step mark; [readOnly] or a disabled slider ignores input.
 */
@Composable
fun ValueSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    activeColor: Color = Color(0xFF7C4DFF),
    inactiveColor: Color = Color(0x26FFFFFF),
    trackThickness: Dp = 3.dp,
    thumbScale: Pair<Float, Float> = 1f to 0.35f,
    step: Float = 0f,
    snapThreshold: Float = 0.5f,
    showSteps: Boolean = false,
    readOnly: Boolean = false,
    label: String? = null,
) {
    // The callback is read through a State so that the long-lived pointerInput coroutines, keyed
    // only on range and step, call the newest callback rather than the one captured when they
    // started.
    val onChange by rememberUpdatedState(onValueChange)
    val span = valueRange.endInclusive - valueRange.start
    // A zero-width range puts the thumb at the bottom. Values outside the range are clamped, so
    // 1.5 in 0..1 gives fraction 1, the top.
    val fraction = if (span == 0f) 0f else ((value - valueRange.start) / span).coerceIn(0f, 1f)

    fun valueAt(y: Float, height: Float): Float {
        // y grows downward, so the fraction is inverted: in a 200 px tall slider over 0..1, y = 50
        // gives 1 - 0.25 = 0.75. Touches above or below the track clamp to the range ends.
        val raw = valueRange.start + (1f - (y / height).coerceIn(0f, 1f)) * span
        if (step <= 0f) return raw
        val steps = (raw - valueRange.start) / step
        val nearest = steps.roundToInt()
        // A value snaps only when it lies within snapThreshold steps of a mark. With step 0.1 and
        // threshold 0.2, a raw 0.35 is 3.5 steps, rounds to 4, lies 0.5 away from that mark and
        // stays 0.35.
        val snapped = if (abs(steps - nearest) <= snapThreshold) valueRange.start + nearest * step else raw
        // The clamp catches a rounded mark that lies past the end: with 0..1 and step 0.28, a
        // touch at the top gives 3.57 steps, which rounds to 4 and gives 1.12, clamped back to 1.
        return snapped.coerceIn(valueRange.start, valueRange.endInclusive)
    }

    // A disabled or read-only slider gets no pointer handlers at all, so no input reaches
    // onValueChange.
    val input = if (!enabled || readOnly) Modifier else Modifier
        .pointerInput(valueRange, step) {
            // A tap reports one value for the tapped point. size here is the pointer input node's
            // size, which is the slider's own size.
            detectTapGestures { onChange(valueAt(it.y, size.height.toFloat())) }
        }
        .pointerInput(valueRange, step) {
            // Each drag event reports the value under the finger's current position rather than
            // adding up deltas, so the thumb follows the finger. The drag amount is ignored.
            detectVerticalDragGestures { change, _ -> onChange(valueAt(change.position.y, size.height.toFloat())) }
        }

    Box(modifier.then(input), contentAlignment = Alignment.TopCenter) {
        Canvas(Modifier.fillMaxSize()) {
            val x = size.width / 2
            val thickness = trackThickness.toPx()
            // The same inversion as in valueAt: fraction 0 puts the thumb at the bottom edge and
            // fraction 1 at the top.
            val thumbY = size.height * (1f - fraction)
            drawLine(inactiveColor, Offset(x, 0f), Offset(x, size.height), thickness)
            // The active segment runs from the thumb down to the bottom and is drawn over the full
            // inactive track.
            drawLine(activeColor, Offset(x, thumbY), Offset(x, size.height), thickness)
            if (showSteps && step > 0f && span > 0f) {
                // Marks sit at each whole step from the start, and toInt drops a partial last
                // step. For example, span 1 with step 0.3 gives count 3, so there are marks at 0,
                // 0.3, 0.6 and 0.9 and none at the end.
                val count = (span / step).toInt()
                for (i in 0..count) {
                    val y = size.height * (1f - i * step / span)
                    drawCircle(activeColor, thickness / 2, Offset(x, y))
                }
            }
            // The thumb radius is half the width scaled by both numbers of the pair. With the
            // default 1 and 0.35 on a 40 px wide slider, the radius is 20 × 0.35 = 7 px.
            val radius = size.width / 2 * thumbScale.first * thumbScale.second
            drawCircle(if (enabled) activeColor else inactiveColor, radius, Offset(x, thumbY))
        }
        if (label != null) {
            // The Box's TopCenter alignment draws the label over the top of the track.
            Text(label, fontSize = 8.sp)
        }
    }
}
