/*
 * Waits the given time, clears the toast message, then cancels the scope it ran in.
 */
package app.effects

import app.ui3.Toast2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun clearOverlayCoroutine(coroutineScope: CoroutineScope, msDuration: Int) {
    delay(msDuration.toLong())
    Toast2.messageState.value = null
    coroutineScope.cancel()
}
