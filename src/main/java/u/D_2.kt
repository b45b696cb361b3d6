/*
 * Holds two easing curves as static fields, so Java reads them directly, with no companion or
 * getter in between.
 */
package u

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

/**
 * Compose's easing curves under the decompiled names; b is LinearOutSlowInEasing (the pull
 * indicator's scale), c the linear curve (constant speed).
 */
object D_2 {
    @JvmField
    val b: Easing = LinearOutSlowInEasing

    @JvmField
    val c: Easing = LinearEasing
}
