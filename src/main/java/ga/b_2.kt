/*
 * Exposes four theme sizes as raw floats. a() wraps the current ThemeDimensions in a new object on
 * every call, and each getter drops the Dp unit, so 8.dp reads as 8f.
 */
package ga

import app.theme.ThemeDimensions

/**
 * The app's sizes ([ThemeDimensions]) under the name the decompiled Kotlin uses: a() is the current
 * sizes, its letters the sizes in their declared order (b extraSmall, c small, e large, f
 * extraLarge), as raw dp values.
 */
class b_2(private val sizes: ThemeDimensions) {
    val b: Float get() = sizes.extraSmall.value
    val c: Float get() = sizes.small.value
    val e: Float get() = sizes.large.value
    val f: Float get() = sizes.extraLarge.value

    companion object {
        @JvmStatic
        fun a(): b_2 = b_2(ThemeDimensions.current())
    }
}
