/*
 * Flips a Boolean state once per hour while the coroutine lives, so that its observers see a
 * change. Before each flip, it polls RefreshGate every 10 seconds until the gate is open.
 */
package app.ads.loader

import androidx.compose.runtime.MutableState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import refresh.RefreshGate

internal class PeriodicToggler(private val state: MutableState<Boolean>) {
    suspend fun run() {
        // At 60 minutes per round, Int.MAX_VALUE rounds come to about 245,000 years, and any
        // waiting on the gate adds to each round.
        repeat(Int.MAX_VALUE) {
            delay(60.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)
            // Wait until refreshing is allowed again before flipping the state.
            while (!RefreshGate.instance().isOpen) {
                delay(10.toDuration(DurationUnit.SECONDS))
            }

            state.value = !state.value
        }
    }

}
