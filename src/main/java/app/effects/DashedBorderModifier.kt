/*
 * Draws a dashed rounded border behind content. The dp sizes are turned into pixels with
 * Dimens.density, the stroke and radius are remembered, and DrawBehindLambda paints them.
 */
package app.effects

import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.drawBehind

internal class DashedBorderModifier(
    private val dashWidthDp: Float,
    private val gapWidthDp: Float,
    private val borderWidthDp: Float,
    private val borderRadiusDp: Float,
    private val borderColour: Long
) {
    @Composable
    fun composed(modifier: Modifier): Modifier {
        val density = Dimens.density
        val border = remember(dashWidthDp, gapWidthDp, borderWidthDp) {
            // With dash 4, gap 2 and density 2.5, the pattern is 10 px drawn then 5 px blank;
            // phase 0f starts the pattern on a dash.
            val dashedColour = androidx.compose.ui.graphics.PathEffect.dashPathEffect(
                floatArrayOf(dashWidthDp * density, gapWidthDp * density),
                0f
            )
            Stroke(width = borderWidthDp * density, pathEffect = dashedColour)
        }

        val borderRadius = remember(borderRadiusDp) {
            borderRadiusDp * density
        }

        // Rebuilt when radius, colour or stroke changes.
        val drawBehindFunction = remember(borderRadius, borderColour, border) {
            DrawBehindLambda(borderRadius, borderColour, border)
        }

        return modifier.drawBehind(drawBehindFunction)
    }
}
