package app.animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween

/** tween and repeatable as the decompiled callers call them (the last argument is the default mask). */
object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing); a null easing is the default one. */
    @JvmStatic
    fun tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
        tween(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)

    /** repeatable(iterations, animation) with the default repeat mode, starting after [startOffsetMillis]. */
    @JvmStatic
    fun repeatableSpec(animation: DurationBasedAnimationSpec<Float>, iterations: Int, startOffsetMillis: Long, defaults: Int): RepeatableSpec<Float> =
        repeatable(iterations, animation, RepeatMode.Restart, StartOffset(startOffsetMillis.toInt()))
}
