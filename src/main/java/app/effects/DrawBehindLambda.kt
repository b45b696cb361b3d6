/*
 * Paints a rounded rectangle over the whole draw area, using the stored stroke as style, the pixel
 * radius on both axes and a Color made from the packed Long bits.
 */
package app.effects

import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class DrawBehindLambda(
    private val borderRadiusPx: Float,
    private val width: Long,
    private val modifier: Stroke
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val halfBorderWidth = androidx.compose.ui.geometry.CornerRadius(borderRadiusPx, borderRadiusPx)
        drawScope.drawRoundRect(
            androidx.compose.ui.graphics.Color(width.toULong()),
            cornerRadius = halfBorderWidth,
            style = modifier
        )
    }
}
