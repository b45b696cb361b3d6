/*
 * Splits a float into a target state and an animated follower: animateFloatAsState chases the
 * target. The holder is rebuilt only when the animated state object changes.
 */
package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui2.AnimatedFloatState2

/** A float whose writes set the target of an animation under [spec] and whose reads give the animated value. */
@Composable
fun rememberAnimatedFloatState(initial: Float, spec: AnimationSpec<Float>): AnimatedFloatState2 {
    // initial is used only in the first composition; later values of it are ignored.
    val target = remember { mutableStateOf(initial) }
    val animated = animateFloatAsState(target.value, spec)
    return remember(animated) { AnimatedFloatState2(target, animated) }
}
