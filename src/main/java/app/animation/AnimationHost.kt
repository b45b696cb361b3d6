/*
 * Exposes one read-only value of any type; implementors decide how it is updated.
 */
package app.animation

/** Holder of the animated value that the animate-to coroutines drive. */
interface AnimationHost {
    val animatedValue: Any?
}
