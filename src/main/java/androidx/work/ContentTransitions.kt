/*
 * Gives Kotlin callers a named entry to y_2.d, which adapts the content for Crossfade; every
 * argument, including the composer and the changed and defaults bits, passes through unchanged.
 */
package androidx.work

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Crossfade (y_2.d) under the readable name its Kotlin callers use. */
object ContentTransitions {
    @JvmStatic fun crossfade(targetState: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>?, label: String?,
                             content: Any, composer: Composer, changed: Int, defaults: Int) =
        y_2.d(targetState, modifier, animationSpec, label, content, composer, changed, defaults)
}
