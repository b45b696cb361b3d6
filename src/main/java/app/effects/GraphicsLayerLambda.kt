/*
 * Graphics layer block that sets a fixed alpha and a transform origin given as fractions of the
 * layer size, where 0.5, 0.5 is the centre.
 */
package app.effects

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class GraphicsLayerLambda(private val alpha: Float, private val pivotFractionX: Float, private val pivotFractionY: Float) : (GraphicsLayerScope) -> Unit {
    override operator fun invoke(p1: GraphicsLayerScope) {
        p1.alpha = alpha
        p1.transformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)
    }
}
