package u

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

/** tween(durationMillis, delayMillis, easing): the spec that E0 names, built as its constructor call. */
fun <T> E0(durationMillis: Int, delayMillis: Int, easing: Easing): TweenSpec<T> = TweenSpec(durationMillis, delayMillis, easing)
