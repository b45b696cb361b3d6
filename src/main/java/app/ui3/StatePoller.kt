/*
 * Starts a dialog and marks the result state pending with -1. It then polls that state every 200
 * ms until another value arrives, and returns whether that value was 1.
 */
package app.ui3

import app.ads.loader.AdFormat
import app.coroutine.CoroutineUtils
import app.vectorgraphics.MediaSelection
import app.vectorgraphics.MutableState

class StatePoller(
    private val timerState: MediaSelection,
    private val resultState: MutableState<Int?>
) {
    suspend fun run(): Boolean {
        DialogLauncher.start(2, timerState)
        resultState.value = -1
        // Poll every 200 ms until a result other than -1 has been stored
        while (true) {
            val result = resultState.value
            // Null and -1 both mean the result is still pending. Any other value ends the loop: 0
            // returns false, and 1 returns true.
            if (result != null && result != -1) {
                if (result == 1) {
                    AdFormat.initialized = false
                }
                return result == 1
            }
            CoroutineUtils.delay(200L)
        }
    }
}
