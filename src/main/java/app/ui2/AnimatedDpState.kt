/*
 * Pairs a writable Dp target with a Dp state, and lets the pair back a delegated property of type
 * Float.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlin.reflect.KProperty

data class AnimatedDpState(
    val targetValue: MutableState<Dp>,
    val animatedState: androidx.compose.runtime.State<Dp>
) {
    /**
     * Reads unwrap the state's Dp to its plain number, so an animated value of 5.dp reads as 5f.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Float = animatedState.value.value
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
        targetValue.value = Dp(value)
    }
}
