/*
 * A launchable suspend action on a scope: it waits, then runs block. A cancellation during the
 * wait means block never runs.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Runs [block] after [delayMillis]; the continuation argument is the decompiled lambda's and stays unused. */
class DelayedBlock(
    private val delayMillis: Long,
    private val block: suspend () -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        block()
    }
}
