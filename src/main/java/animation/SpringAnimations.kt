/*
 * Drives scroll flings through Compose animations while capping how far they travel. animateSpring
 * runs a decay animation and animateSpringTo runs an animation toward a target. Both feed each
 * frame's change in value to scrollBy, clamped with coerceToward so the scroll never passes a
 * bound. Each returns a FlingAnimationResult holding the distance left to targetOffset and the
 * animation state, so a caller can continue from where it stopped.
 */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope

@JvmField
val stiffness = 400f

suspend fun ScrollScope.animateSpring(
    targetOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    onAnimationStep: FlingStepCallback,
): FlingAnimationResult<Float, AnimationVector1D> {
    // consumed holds the total offset already requested from scrollBy, so each frame scrolls only
    // the difference from the previous frame.
    var consumed = 0f
    // A nonzero velocity marks this run as continuing an earlier animation of the same state.
    animationState.animateDecay(
        decayAnimationSpec,
        sequentialAnimation = animationState.velocity != 0f,
    ) {
        val clamped = value.coerceToward(targetOffset)
        val delta = clamped - consumed
        onAnimationStep(scrollBy(delta))
        consumed += delta
        // Once the value overshoots, for example value 130 against target 100, clamped stays 100
        // and the animation is cancelled there.
        if (clamped != value) cancelAnimation()
    }
    // The remainder is targetOffset minus what was scrolled, so it is 0 when the bound was reached
    // (100 - 100).
    return FlingAnimationResult(targetOffset - consumed, animationState)
}

suspend fun ScrollScope.animateSpringTo(
    targetOffset: Float,
    cancelOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onAnimationStep: (Float) -> Unit,
): FlingAnimationResult<Float, AnimationVector1D> {
    var consumed = 0f
    val initialVelocity = animationState.velocity
    animationState.animateTo(
        targetOffset,
        animationSpec,
        sequentialAnimation = animationState.velocity != 0f,
    ) {
        // The clamp uses cancelOffset, not targetOffset, so the animation can stop short of its
        // target.
        val clamped = value.coerceToward(cancelOffset)
        val delta = clamped - consumed
        onAnimationStep(scrollBy(delta))
        consumed += delta
        if (clamped != value) cancelAnimation()
    }
    // The end velocity is capped at the start velocity in that direction. With an initial velocity
    // of 500, a final 800 becomes 500 and -200 stays -200. A start velocity of 0 yields 0.
    val finalVelocity = animationState.velocity.coerceToward(initialVelocity)
    return FlingAnimationResult(
        targetOffset - consumed,
        animationState.copy(velocity = finalVelocity),
    )
}

// Keeps the value from passing the bound in the bound's direction; a zero bound yields zero.
fun Float.coerceToward(bound: Float): Float {
    if (bound == 0f) return 0f
    // A positive bound acts as an upper cap: 7 toward 3 gives 3, and -7 stays -7. A negative bound
    // acts as a lower cap: -7 toward -3 gives -3, and 5 stays 5.
    return if (bound > 0f) coerceAtMost(bound) else coerceAtLeast(bound)
}
