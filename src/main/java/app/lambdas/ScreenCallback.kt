/*
 * Dispatches on an integer kind and casts the captured values to what that kind needs. Kind 3
 * takes the timer's new Boolean state. When it is off, every child coroutine in the timer view
 * model's scope is cancelled before the toggle is handed on. Kind 7 takes a NavGraphBuilder and
 * registers the "main" route, which shows MainHome with the second capture as its sheet. Any other
 * kind throws IllegalStateException.
 */
package app.lambdas

import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.viewModelScope
import app.audio.ui.AudioScreenContent
import app.player.TimerController
import kotlinx.coroutines.cancelChildren
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.main.MainHome
import app.ui2.PendingSubmitter

/**
 * The main screen's callbacks, by [kind] over the captured values: 3 is the sleep timer's toggle
 * (first: the player's view model, second: its timer, third: the end time), told whether the timer
 * is now on; turning it off cancels the timer's countdown.
 */
class ScreenCallback(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A capture of the wrong type fails here with ClassCastException; every kind that is
        // handled returns Unit.
        when (kind) {
            3 -> {
                // Turning the timer off also cancels its countdown in the timer's scope
                if (!(value as Boolean)) (second as TimerController).viewModelScope.coroutineContext.cancelChildren()
                AudioScreenContent.onTimerToggled(second as TimerController, third as MutableLongState, value)
            }
            // The main NavHost's graph (first: the remote config's "au_i_gl" key, second and third:
            // the screen's two sheets): its start route is the home screen with the screens that
            // its links open.
            7 -> (value as NavGraphBuilder).composable("main") { MainHome(second as PendingSubmitter) }
            else -> throw IllegalStateException("ScreenCallback kind $kind is not written yet")
        }
        return Unit
    }
}
