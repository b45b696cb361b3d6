/*
 * Exposes four spacing steps as floats. a() wraps the current Spacings in a new object on every
 * call, and each getter reads the wrapped scale when it is called instead of copying it.
 */
package ga

import app.ads.theme.Spacings
import app.ads.theme.SpacingsHolder

/**
 * The app's spacing scale ([Spacings]) under the name the decompiled Kotlin uses: a() is the
 * current scale, its letters the scale's steps in their declared order (a extraSmall, b
 * subtleSmall, c small, f abnormal).
 */
class f_2(private val spacings: Spacings) {
    val a: Float get() = spacings.extraSmall
    val b: Float get() = spacings.subtleSmall
    val c: Float get() = spacings.small
    val f: Float get() = spacings.abnormal

    companion object {
        @JvmStatic
        fun a(): f_2 = f_2(SpacingsHolder.current())
    }
}
