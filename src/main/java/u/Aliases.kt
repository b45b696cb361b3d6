/*
 * Short names for Compose animation types, plus u_3, which returns the animation state itself,
 * typed as the State it already implements.
 */
package u
typealias d_2<T, V> = androidx.compose.animation.core.Animatable<T, V>
typealias E0 = androidx.compose.animation.core.FiniteAnimationSpec<Any?>

/** Transition.TransitionAnimationState, the state that a transition's animate* calls return. */
typealias w0_2<T, V> = androidx.compose.animation.core.Transition<*>.TransitionAnimationState<T, V>

/** The animation state's current value (its value state). */
val <T> w0_2<T, *>.u_3: androidx.compose.runtime.State<T> get() = this
