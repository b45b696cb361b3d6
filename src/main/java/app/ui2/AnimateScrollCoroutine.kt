/*
 * Coroutine body that scrolls the animator's list state by target pixels through a 100 ms tween,
 * suspending until the animated scroll finishes.
 */
package app.ui2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AnimateScrollCoroutine(
    val animator: ToolbarAnimator,
    val target: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateValue = animator.state
        val spec = tween<Float>(100L.toInt(), easing = u.D_2.c)
        stateValue.animateScrollBy(target, spec)
    }
}
