// Compose animation classes under the names the decompiled callers use.
package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing

/** A float animatable (progress of a filter preview). */
typealias Animatable = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>

/**
 * Fixes the type argument to Float, so callers can name the spec without writing one.
 */
typealias TweenSpec = androidx.compose.animation.core.TweenSpec<Float>

/**
 * Declared as a getter, so every read returns Compose's own EaseIn curve.
 */
val EaseIn: Easing get() = androidx.compose.animation.core.EaseIn
