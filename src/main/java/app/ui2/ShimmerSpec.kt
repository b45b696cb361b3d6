/*
 * Implementations give an optional repeating progress animation, and for each progress value a
 * brush fitted to the placeholder's size and an alpha to draw it with.
 */
package app.ui2

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
/** A highlight drawn over a placeholder: the brush and alpha for each point of its repeating animation. */
interface ShimmerSpec {
    val animationSpec: InfiniteRepeatableSpec<Float>?

    fun createShader(size: Size, progress: Float): Brush

    fun alphaForProgress(progress: Float): Float
}
