/*
 * Suspends while the host's value animates to the stored target with the given config; the cast
 * throws unless that value is an AnimatedValue.
 */
package app.animation

import motion.AnimatedValue
import motion.AnimationConfig

class AnimateToTargetCoroutine(
    private val host: AnimationHost,
    private val target: Float,
    private val animationSpec: AnimationConfig
) {
    suspend operator fun invoke() {
        val state = host.animatedValue as AnimatedValue
        state.animateTo(target, animationSpec)
    }
}
