/*
 * Mirrors flagState into resetState: a true flag is copied at once, while a false one clears
 * resetState only after a 200 ms delay.
 */
package app.ui.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetFlagCoroutine(val flagState: MutableState<Boolean>, val resetState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (flagState.value) {
            resetState.value = true
        } else {
            delay(200L)
            resetState.value = false
        }
    }
}
