package app.theme.colors

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draws the filled part of a slider track as a single line across the canvas.
 *
 * [startFraction] is a fraction of the track length, [endFraction] a position in pixels.
 * When [vertical] is `true` the line runs along the width, mirrored for right-to-left layouts;
 * otherwise it runs upwards along the height.
 *
 * @param state          Color state of the line.
 */
internal class CanvasDrawer(
    @JvmField val vertical: Boolean,
    @JvmField val startFraction: Float,
    @JvmField val endFraction: Float,
    @JvmField val state: MutableState<Color>
) : (DrawScope) -> Unit {

    override fun invoke(d: DrawScope) {
        val isRtl = d.layoutDirection == LayoutDirection.Rtl
        val color = state.value

        if (vertical) {
            val size = d.size
            val x = size.width
            val y = size.height
            // The start is scaled by the width, so a fraction of 0.25 on a 200 px track starts at
            // 50 px, or at 150 px in right-to-left layouts.
            val sx = if (isRtl) x - (startFraction * x) else startFraction * x
            // The end is already in pixels and is not scaled; in right-to-left layouts it is
            // mirrored as width minus end.
            val ex = if (isRtl) x - endFraction else endFraction
            // The stroke is the full height, so the line fills the canvas across its thickness.
            d.drawLine(color, Offset(sx, y / 2), Offset(ex, y / 2), y)
        } else {
            val size = d.size
            val x = size.width
            val y = size.height
            // Y grows downwards, so positions are measured up from the bottom edge: a fraction of
            // 0.5 on a 100 px height gives 50 px.
            val sy = y - (startFraction * y)
            val ey = y - endFraction

            // The stroke is the full width, centred horizontally.
            d.drawLine(color, Offset(x / 2, sy), Offset(x / 2, ey), x)
        }
    }
}
