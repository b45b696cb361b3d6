/*
 * Wraps raw floats as Dp before comparing or formatting them, so both follow Dp's own rules.
 */
package unit

import androidx.compose.ui.unit.Dp

/** Dp's equality and text for Java callers, which reach Dp's value-class functions under e_2. */
object e_2 {
    @JvmStatic
    fun a(x: Float, y: Float): Boolean = Dp(x) == Dp(y)

    @JvmStatic
    fun b(x: Float): String = Dp(x).toString()
}
