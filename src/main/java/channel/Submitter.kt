/*
 * Queues events in an unlimited channel, so send never suspends, and exposes them as a flow. Each
 * event reaches only one collector.
 */
package channel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A one-shot event channel: send from anywhere, the screen collects [events]. */
class Submitter(val kind: Int) {
    private val channel = Channel<Any?>(Channel.UNLIMITED)

    val events: Flow<Any?> = channel.receiveAsFlow()

    fun send(event: Any?) {
        channel.trySend(event)
    }
}
