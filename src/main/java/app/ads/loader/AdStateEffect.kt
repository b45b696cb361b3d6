/*
 * Runs PeriodicToggler's endless loop on the IO dispatcher, suspending the caller until the
 * coroutine is cancelled.
 */
package app.ads.loader

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdStateEffect(private val toggleState: MutableState<Boolean>) {

    suspend fun run() {
        withContext(Dispatchers.IO) { PeriodicToggler(toggleState).run() }
    }
}
