/*
 * Throttles pointer input against a shared MutableLongState that holds the next allowed time in
 * epoch milliseconds. Each event on the Initial pass reads the current instant. If that time has
 * reached the stored value, the event passes and the stored value moves 300 ms ahead. Otherwise,
 * pressed changes whose uptime equals their previous uptime are consumed before children see them.
 */
package app.effects

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.runtime.MutableLongState
import java.time.Instant

internal class ExpiryCheckLoop(private val nextExpiry: MutableLongState) {
    suspend fun AwaitPointerEventScope.run() {
        var state = awaitPointerEvent(PointerEventPass.Initial)
        while (true) {
            val actions = state
            val currentTime: Instant = app.events.InstantFactory.now(app.model.time.SystemClock2.Companion, "instant(...)")
            val milliseconds = try {
                currentTime.toEpochMilli()
            } catch (_: ArithmeticException) {
                // toEpochMilli throws for instants too far from 1970, so the value is clamped to
                // the end of the Long range on that side.
                if (currentTime.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
            }
            // Lets an event through at most every 300 ms and consumes matching changes in between
            if (milliseconds >= nextExpiry.longValue) {
                // E.g. an event at 1000 sets 1300; one at 1200 is held back, and one at 1300
                // passes and sets 1600.
                nextExpiry.longValue = milliseconds + 300
            } else {
                for (action in actions.changes) {
                    // Only pressed changes whose uptime equals their previous uptime are consumed here.
                    if (action.pressed && action.uptimeMillis - action.previousUptimeMillis == 0L) {
                        action.consume()
                    }
                }
            }

            state = awaitPointerEvent(PointerEventPass.Initial)
        }
    }
}
