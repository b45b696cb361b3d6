/*
 * Suspends while the host's AnimatedValue animates back to 0f with the given config; any other
 * value type makes the cast throw.
 */
package app.animation

import motion.AnimatedValue
import motion.AnimationConfig

class AnimateToZeroCoroutine(
    private val host: AnimationHost,
    private val animationSpec: AnimationConfig
) {
    suspend operator fun invoke() {
        val state = host.animatedValue as AnimatedValue
        state.animateTo(0f, animationSpec)
    }
}
