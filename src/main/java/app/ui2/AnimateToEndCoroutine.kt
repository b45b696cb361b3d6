/*
 * Runs the same scroll-driven animation as the start-offset variant, but targets
 * toolbarState.endOffset(). The AnimationState moves there over durationMillis while
 * ScrollDeltaListener scrolls by each frame's difference.
 */
package app.ui2

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

internal class AnimateToEndCoroutine(
    val animationState: AnimationState<Float, AnimationVector1D>,
    val toolbarState: ToolbarState,
    val durationMillis: Int
) : suspend (ScrollScope) -> Unit {

    override suspend fun invoke(scope: ScrollScope) {
        // 记录上一帧的动画值，用于计算每帧的滚动增量
        val previousValue = Ref.FloatRef()
        // Without this seed the first delta would be measured from zero and jump the scroll by the
        // whole current value.
        previousValue.element = animationState.value
        // 移动到目标位置
        animationState.animateTo(
            toolbarState.endOffset(),
            tween(durationMillis),
            block = ScrollDeltaListener(previousValue, scope)
        )
    }
}
