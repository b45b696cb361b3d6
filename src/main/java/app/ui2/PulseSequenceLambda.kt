/*
 * Runs a pulse on the given Animatable: it animates to 1 over 300 ms and suspends until that
 * animation ends.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import util.TimedBlock

class PulseSequenceLambda(private val animatable: Animatable<Float, AnimationVector1D>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        animatable.animateTo(1f, animationSpec = tween(300))
        // Then hands q7.C_2.j a TimedBlock holding 2000L and a lambda that animates back to 0 over
        // 500 ms.
        q7.C_2.j(
            TimedBlock(
                2000L,
                { animatable.animateTo(0f, animationSpec = tween(500)) },
                null
            )
        )
    }
}
