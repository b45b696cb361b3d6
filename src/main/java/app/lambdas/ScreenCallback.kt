package app.lambdas

import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.viewModelScope
import app.audio.ui.AudioScreenContent
import app.player.TimerController
import kotlinx.coroutines.cancelChildren

/**
 * The main screen's callbacks, by [kind] over the captured values: 3 is the sleep timer's toggle
 * (first: the player's view model, second: its timer, third: the end time), told whether the timer
 * is now on; turning it off cancels the timer's countdown.
 */
class ScreenCallback(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            3 -> {
                // Turning the timer off also cancels its countdown in the timer's scope
                if (!(value as Boolean)) (second as TimerController).viewModelScope.coroutineContext.cancelChildren()
                AudioScreenContent.onTimerToggled(second as TimerController, third as MutableLongState, value)
            }
            else -> throw IllegalStateException("ScreenCallback kind $kind is not written yet")
        }
        return Unit
    }
}
