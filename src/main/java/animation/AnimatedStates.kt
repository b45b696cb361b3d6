/*
 * Builds animated state holders for Dp and Color values. Each keeps a mutable target across
 * recompositions and feeds it to Compose's animate-as-state call. Both are then bundled into a
 * holder created once, so writing the target recomposes the caller and moves the animation toward
 * the new value.
 */
package animation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui2.AnimatedColorState
import app.ui2.AnimatedDpState

/** A Dp whose target starts at [initial]; setting the target animates the value under [spec]. */
@Composable
fun animateDpState(initial: Dp, spec: AnimationSpec<Dp>): AnimatedDpState {
    // initial is read only on the first composition; because this remember has no keys, later
    // values the caller passes are ignored.
    val target = remember { mutableStateOf(initial) }
    val animated = animateDpAsState(target.value, spec)
    return remember { AnimatedDpState(target, animated) }
}

/** A colour whose target starts at [initial]; setting the target animates the value under [spec]. */
@Composable
fun animateColorState(initial: Color, spec: AnimationSpec<Color>): AnimatedColorState {
    // As with the Dp version, only the first composition's initial value seeds the target.
    val target = remember { mutableStateOf(initial) }
    val animated = animateColorAsState(target.value, spec)
    return remember { AnimatedColorState(target, animated) }
}
