/*
 * Sets the receiver state to true after a 500 ms delay; cancelling during the delay leaves the
 * state unchanged.
 */
package app.monetize

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun MutableState<Boolean>.delayedEnableCoroutine() {
    delay(500L)
    value = true
}
