/*
 * Animates an AnimationState toward the toolbar's start offset over a fixed-duration tween. It
 * feeds each frame's change into the given ScrollScope, so the scroll follows the animation step
 * by step.
 */
package app.ui2

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

internal class AnimateProgressCoroutine(
    val animationState: AnimationState<Float, AnimationVector1D>,
    val toolbarState: ToolbarState,
    val durationMillis: Int
) : suspend (ScrollScope) -> Unit {

    override suspend fun invoke(scope: ScrollScope) {
        // 记录上一帧的动画值，用于计算每帧的滚动增量
        val previousValue = Ref.FloatRef()
        // Seeding with the current value makes the first frame's delta relative to where the
        // animation stands, not to zero.
        previousValue.element = animationState.value
        animationState.animateTo(
            toolbarState.startOffset(),
            tween(durationMillis),
            block = ScrollDeltaListener(previousValue, scope)
        )
    }
}
