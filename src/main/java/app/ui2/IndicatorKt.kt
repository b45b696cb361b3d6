/*
 * Draws the pull indicator's arrow ring on a Canvas from a PageScrollState's pulled offset and
 * threshold. Each frame reads the pull ratio, derives how much of the ring shows and how far it
 * turns, draws the arc, then draws the arrow head at the arc's end with a Path remembered once.
 * The alpha follows a derived target through a 300 ms animation; the public entry points only pass
 * the caller's composer and packed colour to the private composable.
 */
package app.ui2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import app.ui.util.runComposable

/**
 * The pull indicator's face while it is pulled and not yet refreshing: a ring that grows with the
 * pull of a [PageScrollState], ending in an arrow head, faint until the threshold is reached.
 * [StateIndicator] shows the spinner face; the audio list's header (ListItemContent) and the
 * restart lambda ItemContent draw this one.
 */
object IndicatorKt {
    /** Radius of the ring's centre line: with the stroke the ring is 26.dp across, as StateIndicator's spinner. */
    val arcRadius: Dp = 10.5.dp

    /** The ring's radius under the name the audio list's header reads. */
    val radius: Dp = arcRadius

    /**
     * Used both for the arc's stroke and for the arrow head's offset below the ring's centre line.
     */
    val strokeWidth: Dp = 2.5.dp

    private val arrowWidth: Dp = 10.dp
    private val arrowHeight: Dp = 5.dp

    @Composable
    private fun ArrowRing(state: PageScrollState, color: Color, modifier: Modifier) {
        // Faint (0.3) until the pull reaches the threshold, then full (ProgressCalculator kind 0).
        val targetAlpha by remember(state) { derivedStateOf(ProgressCalculator(state, 0)) }
        val alpha by animateFloatAsState(targetAlpha as Float, tween(300))
        // Allocated once per composition and reset on every draw, so all frames reuse one Path.
        val arrow = remember { Path().apply { fillType = PathFillType.EvenOdd } }
        Canvas(modifier) {
            // Pull over threshold: 1 when the threshold has just been reached.
            val phase = state.currentOffset / state.heightState.floatValue
            // Nothing shows until 40 % of the threshold, then the ring grows to full at the threshold.
            val progress = (min(1f, phase) - 0.4f).coerceAtLeast(0f) * 5 / 3
            // Overshoot past the threshold eases the ring further round (o - o²/4, at most 1).
            val overshoot = (abs(phase) - 1f).coerceIn(0f, 2f)
            // At phase 0.7, progress is (0.7 - 0.4) × 5/3 = 0.5; at phase 1, progress is 1 and
            // turn is (0.4 - 0.25 + 0) × 0.5 = 0.075, so the arc runs from 27° to 315°, a 288°
            // sweep.
            val turn = (0.4f * progress - 0.25f + (overshoot - overshoot.pow(2) / 4)) * 0.5f
            val startAngle = turn * 360f
            // The sweep grows to at most 0.8 of a full circle.
            val endAngle = (0.8f * progress + turn) * 360f
            // The rotation pivots on the canvas centre, which is also the arc's centre.
            rotate(turn) {
                // Half the stroke is added so the whole stroke stays inside the bounds.
                val ringRadius = arcRadius.toPx() + strokeWidth.toPx() / 2f
                // With the 10.5.dp radius and the 2.5.dp stroke, ringRadius is 11.75.dp, so the
                // arc's box is 23.5.dp square around the canvas centre.
                val bounds = Rect(center, ringRadius)
                drawArc(
                    color, startAngle, endAngle - startAngle, false, bounds.topLeft, bounds.size, alpha,
                    Stroke(strokeWidth.toPx(), cap = StrokeCap.Square)
                )
                drawArrow(arrow, bounds, color, alpha, endAngle, min(1f, progress))
            }
        }
    }

    /** The arrow head at the ring's end ([endAngle]), scaled with the ring's growth. */
    private fun DrawScope.drawArrow(arrow: Path, bounds: Rect, color: Color, alpha: Float, endAngle: Float, scale: Float) {
        // At scale 0.5 the head is 5.dp wide and 2.5.dp tall; at scale 0 it collapses to a point.
        val width = arrowWidth.toPx() * scale
        arrow.reset()
        arrow.moveTo(0f, 0f)
        arrow.lineTo(width, 0f)
        arrow.lineTo(width / 2, arrowHeight.toPx() * scale)
        // Centred on the ring's line at angle 0, then turned to the end of the sweep.
        val ringRadius = min(bounds.width, bounds.height) / 2f
        // x puts the head's middle on the ring's rightmost point; y drops its top edge half a
        // stroke below the centre line.
        arrow.translate(Offset(ringRadius + bounds.center.x - width / 2, bounds.center.y + strokeWidth.toPx() / 2f))
        arrow.close()
        // Turning about the canvas centre by endAngle carries the head from angle 0 to the end of
        // the sweep.
        rotate(endAngle) {
            drawPath(arrow, color, alpha)
        }
    }

    /** The arrow ring in the compiled form its restart lambda (app.callbacks.ItemContent) calls: drawn into [composer]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Indicator(state: PageScrollState, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
        // The Long is read as the raw packed bits of a Compose Color.
        composer.runComposable(1) { ArrowRing(state, Color(color.toULong()), modifier) }
    }

    /** [Indicator] under the name the audio list's header (ListItemContent) calls. */
    @JvmStatic
    fun drawIndicators(state: PageScrollState, color: Long, modifier: Modifier, composer: Composer, changed: Int) =
        Indicator(state, color, modifier, composer, changed)
}
