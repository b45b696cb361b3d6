/*
 * Per-frame animation callback that turns absolute animation values into incremental scrolls. With
 * a previous value of 10 and a current value of 25, it calls scrollBy(15), then stores 25 for the
 * next frame.
 */
package app.ui2

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

class ScrollDeltaListener(
    val previousValue: Ref.FloatRef,
    val scrollScope: ScrollScope
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        val currentValue = animationScope.value
        val delta = currentValue - previousValue.element
        scrollScope.scrollBy(delta)
        previousValue.element = animationScope.value
    }
}
