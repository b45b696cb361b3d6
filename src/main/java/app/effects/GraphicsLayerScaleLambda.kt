/*
 * Graphics layer block that applies a fixed horizontal and vertical scale about a pivot given as
 * size fractions, so 0, 0 scales about the top-left corner.
 */
package app.effects

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class GraphicsLayerScaleLambda(private val scaleX: Float, private val scaleY: Float, private val pivotFractionX: Float, private val pivotFractionY: Float) : (GraphicsLayerScope) -> Unit {
    override operator fun invoke(p1: GraphicsLayerScope) {
        p1.scaleX = scaleX
        p1.scaleY = scaleY
        p1.transformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)
    }
}
