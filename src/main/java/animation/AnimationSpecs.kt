package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/** Compose's animation-spec builders as the decompiled code calls them (defaults marked by [mask]). */
object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing): mask bit 2 defaults the delay to 0, bit 4 the easing. */
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        androidx.compose.animation.core.tween(
            durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
