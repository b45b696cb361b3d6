/*
 * Paints a small theme sample onto a draw scope, reusing two paths that the caller owns.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A theme's preview: its background with a bar in the primary colour and a dot in the tertiary
 * colour. The two paths are refilled on each draw.
 */
fun DrawScope.drawScreenPreview(primaryPath: Path, secondaryPath: Path, scheme: ColorScheme) {
    drawRect(scheme.background)
    val w = size.width
    val h = size.height
    primaryPath.reset()
    // On a 200 by 100 canvas, the bar's top runs from y 70 at the left to y 55 at the right, and
    // the bar is filled down to the bottom edge.
    primaryPath.moveTo(0f, h * 0.7f)
    primaryPath.lineTo(w, h * 0.55f)
    primaryPath.lineTo(w, h)
    primaryPath.lineTo(0f, h)
    primaryPath.close()
    drawPath(primaryPath, scheme.primary)
    secondaryPath.reset()
    // The box is a square with centre (w/2, 0.3h) and radius 0.15w, so the oval is a circle.
    secondaryPath.addOval(androidx.compose.ui.geometry.Rect(Offset(w * 0.5f, h * 0.3f), w * 0.15f))
    drawPath(secondaryPath, scheme.tertiary)
}
