/*
 * Runs delayedEnableCoroutine on the IO dispatcher, so the caller suspends through its 500 ms
 * delay and the state write.
 */
package app.monetize

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MutableState<Boolean>.delayedEnableLauncher() {
    withContext(Dispatchers.IO) {
        delayedEnableCoroutine()
    }
}
