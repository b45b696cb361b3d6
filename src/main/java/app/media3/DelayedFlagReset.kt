package app.media3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Sets the target at once while the flag is on, otherwise clears it after a short delay.
class DelayedFlagReset(
    private val flagState: MutableState<Boolean>,
    private val resetTarget: MutableState<Boolean>
) {
    suspend fun invoke(): Any? {
        if (flagState.value) {
            resetTarget.value = true
        } else {
            // Waits 200 ms before clearing, so a brief drop of the flag does not reset the target
            // at once.
            delay(200L)
            resetTarget.value = false
        }
        return Unit
    }
}
