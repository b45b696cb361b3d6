/*
 * Counts down against the wall clock, calling back with the milliseconds left after each wake and
 * stopping once zero is reported. CountdownState names the long state that holds that time.
 */
package app.vectorgraphics

import kotlinx.coroutines.delay

/** The runtime's mutable Long state under the name that the countdown code uses: the time left. */
typealias CountdownState = androidx.compose.runtime.MutableLongState

/**
 * Counts a span of time down on the wall clock: [countdown] tells its callback the milliseconds
 * left at each whole second, 0 last, and returns once the span has passed.
 */
class Clock {
    suspend fun countdown(durationMillis: Long, onTick: (Long) -> Any?) {
        // The end is fixed once, so time spent in onTick shortens the next wait instead of making
        // later ticks drift.
        val end = System.currentTimeMillis() + durationMillis
        while (true) {
            // A late wake past the end reports 0 rather than a negative value, and so ends the
            // loop.
            val left = (end - System.currentTimeMillis()).coerceAtLeast(0L)
            onTick(left)
            if (left == 0L) return
            // Wakes at the next whole second of the time left, so 2500 ms left ticks at 2000.
            delay(if (left % 1000L == 0L) 1000L else left % 1000L)
        }
    }
}
