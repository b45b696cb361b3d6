/*
 * Pairs a writable Float target with a Float state. As a delegated property, reads return the
 * state's value and writes go only to the target.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.reflect.KProperty

data class AnimatedFloatState2(
    val targetValue: MutableState<Float>,
    val animatedState: State<Float>
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Float = animatedState.value
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
        targetValue.value = value
    }
}
