package app.ui2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import u.I_2

/** A highlight drawn over a placeholder: the brush and alpha for each point of its repeating animation. */
interface ShimmerSpec {
    val animationSpec: I_2?

    fun createShader(size: Size, progress: Float): Brush

    fun alphaForProgress(progress: Float): Float
}
