package u

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** Compose's easing curves under the decompiled names; c is the linear curve (constant speed). */
object D_2 {
    @JvmField
    val c: Easing = LinearEasing
}
