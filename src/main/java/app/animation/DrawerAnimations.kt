/*
 * Wraps Animatable in read-only State holders that also work as delegated properties. animateTo
 * suspends until the animation ends, and the remember functions keep one holder per call site.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import kotlin.reflect.KProperty

/** A float animation read as a State; [onValue] gets the value each animation ends at. */
class ScrimAnimation(initial: Float, private val spec: AnimationSpec<Float>, private val onValue: (Float) -> Unit) : State<Float> {
    /**
     * Reading value is a snapshot read of the Animatable, so composables that read it recompose on
     * each frame.
     */
    private val animatable = Animatable(initial)
    override val value: Float get() = animatable.value

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Float = value

    suspend fun animateTo(target: Float) {
        animatable.animateTo(target, spec)
        // Runs only after the animation ends normally; if it is cancelled or interrupted by
        // another animateTo, the call throws and onValue is skipped.
        onValue(animatable.value)
    }
}

/** A Dp offset animation read as a State. */
class OffsetAnimation(initial: Dp) : State<Dp> {
    private val animatable = Animatable(initial, Dp.VectorConverter)
    override val value: Dp get() = animatable.value

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Dp = value

    suspend fun animateTo(target: Dp) {
        // Uses Animatable's default spring, not a passed spec.
        animatable.animateTo(target)
    }
}

/**
 * remember has no keys, so initial, spec and onValue from the first composition stay in use.
 */
@Composable
fun rememberScrimAnimation(initial: Float, spec: AnimationSpec<Float>, onValue: (Float) -> Unit): ScrimAnimation =
    remember { ScrimAnimation(initial, spec, onValue) }

@Composable
fun rememberOffsetAnimation(initial: Dp): OffsetAnimation = remember { OffsetAnimation(initial) }
