/*
 * Runs one animation on the owner's animator with a target built from delayMillis. When the
 * animator is idle, it first hands the animator a start value and invokes the owner's callback.
 * Afterwards it clears the owner's placed and animating flags.
 */
package app.lazylist

import java.util.concurrent.CancellationException

suspend fun q7.A_2.animateDelayCoroutine(owner: LazyItemState, request: u.E_2, delayMillis: Long) {
    val animator = owner.animator
    try {
        val resolved0 = request
        // While the animator is already running, only specs of this kind are kept.
        val resolved1 = if (animator.d.value as Boolean) {
            if (resolved0 is u.j0_2) resolved0 else DefaultSpecs.interruption
        } else {
            resolved0
        }
        if (!(animator.d.value as Boolean)) {
            val initial = X0.h_2(delayMillis)
            animator.e(initial)
            owner.callback.invoke()
        }
        val clamped = X0.h_2.c(animator.d().a, delayMillis)
        val action = t.E_2(owner, clamped, 3)
        u.d_2.c(animator, X0.h_2(clamped), resolved1, action)
        // These resets run only after u.d_2.c returns. A CancellationException skips them, so both
        // flags keep their earlier values.
        owner.setPlaced(false)
        owner.isAnimating = false
    } catch (e: CancellationException) {
        // Ignore if cancelled
    }
}
