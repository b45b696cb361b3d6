package app.lambdas

import androidx.compose.runtime.MutableLongState
import app.audio.ui.AudioScreenContent
import app.player.TimerController

/**
 * The main screen's callbacks, by [kind] over the captured values: 3 is the sleep timer's toggle
 * (first: the player's view model, second: its timer, third: the end time), told whether the timer
 * is now on.
 */
class ScreenCallback(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            3 -> AudioScreenContent.onTimerToggled(second as TimerController, third as MutableLongState, value as Boolean)
            else -> throw IllegalStateException("ScreenCallback kind $kind is not written yet")
        }
        return Unit
    }
}
