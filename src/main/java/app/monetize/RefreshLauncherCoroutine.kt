/*
 * Runs the endless scroll loop of refreshLoopCoroutine on the IO dispatcher; it never returns
 * normally and ends only through cancellation or an error.
 */
package app.monetize

import androidx.compose.foundation.gestures.ScrollableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ScrollableState.refreshLauncherCoroutine() {
    withContext(Dispatchers.IO) {
        refreshLoopCoroutine()
    }
}
