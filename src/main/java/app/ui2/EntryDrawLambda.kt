package app.ui2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Constraints

/**
 * Draws the intro overlay: the screen under [color], a clear hole over the intro item's bounds
 * (the layer is offscreen, so the clear blend cuts through), and the intro text under the hole, or
 * above it where there is no room below.
 */
class EntryDrawLambda(
    private val color: Long,
    private val entry: Map.Entry<*, *>,
    private val intro: TextLayoutResult,
    private val textMeasurer: TextMeasurer,
    private val style: TextStyle,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as DrawScope
        val item = entry.value as IntroItem
        val hole = item.sendInitialState
        draw.drawRect(Color(color.toULong()))
        draw.drawRoundRect(
            Color.Black, hole.topLeft, hole.size, CornerRadius(hole.minDimension / 2), blendMode = BlendMode.Clear
        )
        val maxWidth = (draw.size.width * 0.9f).toInt()
        val text = if (intro.size.width <= maxWidth) intro
            else textMeasurer.measure(item.energyRatio, style, constraints = Constraints(maxWidth = maxWidth))
        val gap = 16f * draw.density
        val below = hole.bottom + gap
        val top = if (below + text.size.height <= draw.size.height) below else hole.top - gap - text.size.height
        draw.drawText(text, topLeft = Offset((draw.size.width - text.size.width) / 2, top))
    }
}
