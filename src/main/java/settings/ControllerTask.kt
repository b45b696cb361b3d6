/*
 * Runs playback work, chosen by kind, inside a coroutine scope.
 */
package settings

import app.media2.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Work the playback service hands to the engine's scope, by [kind]: 2 (quitting) cancels a render
 * that is still running. The continuation argument is the decompiled lambda's and stays unused.
 */
class ControllerTask(private val kind: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // There is no else branch, so kinds other than 2 return without doing anything instead of
        // throwing as the other kind switches do.
        when (kind) {
            2 -> AppSettings.instance().stop()
        }
    }
}
