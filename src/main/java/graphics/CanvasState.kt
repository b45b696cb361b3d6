/*
 * Closes a transform by undoing its canvas save and its size change.
 */
package graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Ends a withTransform block: the canvas saved before it is restored, and the size set back. */
fun restoreCanvas(drawContext: DrawContext, previousSize: Size) {
    // Must pair with the earlier save so that the canvas save stack stays balanced.
    drawContext.canvas.restore()
    drawContext.size = previousSize
}
