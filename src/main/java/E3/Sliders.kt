/*
 * Composes a material3 Slider with the given composer, taking only value, onValueChange, modifier,
 * enabled and valueRange from its long argument list.
 */
@file:Suppress("UNUSED_PARAMETER")

package E3

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.util.runComposable

/** material3's Slider in the by-hand form its decompiled caller writes (the rest at their defaults), composed with the composer handed in. */
object Sliders {
    /**
     * onValueChange is cast unchecked to a Float callback, so a callback of the wrong type fails
     * only when the slider first reports a change.
     */
    @Suppress("UNCHECKED_CAST")
    fun slider(
        value: Float, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>,
        p5: Any?, p6: Any?, p7: Float, p8: Long, p9: Long, p10: Any?, p11: Any?,
        p12: Long, p13: Float, p14: Float, p15: Boolean, p16: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        (composer as Composer).runComposable(1) { Slider(value, { (onValueChange as (Float) -> Unit)(it) }, modifier, enabled, valueRange) }
    }
}
