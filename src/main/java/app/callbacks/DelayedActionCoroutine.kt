/*
 * Fires the wrapped action when the epoch-millisecond deadline arrives, either counting down the
 * remaining time on the clock or calling back at once if the deadline has passed.
 */
package app.callbacks

import app.vectorgraphics.CountdownState
import app.model.time.SystemClock2
import app.vectorgraphics.Clock
import app.events.InstantFactory
import java.time.Instant
import app.ads.listeners.MultiLambda

class DelayedActionCoroutine(
    private val clock: Clock,
    private val deadline: Long,
    private val action: Function1<Long, Unit>,
    private val scope: CountdownState
) {
    suspend fun run(): Unit {
        val callback = MultiLambda(4, action, scope)
        val instant =
            InstantFactory.now(SystemClock2.Companion, "instant(...)")
        // Instants outside the epoch-millisecond range are clamped.
        val time = try {
            instant.toEpochMilli()
        } catch (e: ArithmeticException) {
            if (instant.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
        }
        // E.g. deadline 5000 and now 3000 give a 2000 ms countdown; now 6000 gives -1000 and an
        // immediate callback with 0.
        val delay = deadline - time
        if (delay >= 0L) {
            clock.countdown(delay, callback)
        } else {
            callback(0L)
        }
    }
}
