/*
 * Forwards the chosen minutes to an AudioUiLambda of kind 3. That lambda is built fresh on each
 * call, with the timer as both source and target and the end-time state as the extra value.
 */
package app.lambdas

import androidx.compose.runtime.MutableLongState
import app.ads.listeners.AudioUiLambda
import app.player.TimerController

/**
 * The timer controls' callbacks, by [kind]: 1 is given the chosen minutes and starts the sleep
 * timer (the countdown in the timer's scope, the end posted to its handler, the end time kept in
 * [endTime]).
 */
class TimerCallback(private val kind: Int, private val timer: TimerController, private val endTime: MutableLongState) : (Int) -> Unit {
    override fun invoke(minutes: Int) {
        // Kinds other than 1 do nothing and raise no error.
        when (kind) {
            // (source, target, extra): the end time goes in as a plain value, so that the
            // (source, extra, target-state) constructor is not the one picked
            1 -> AudioUiLambda(timer, timer, endTime as Any?, 3).invoke(minutes)
        }
    }
}
