package app.audio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.remember
import app.audio.player.NowPlayingViewModel
import app.audio.timer.ToggleMessages
import app.events.EventLog
import app.lambdas.ScreenCallback
import app.lambdas.TimerCallback
import app.player.TimerController
import app.state.ActionSheetState
import app.ui.buttons.TimerControls
import app.ui.feedback.Toaster

class AudioScreenContent(

	val captured1: Any?,
	val captured2: Any?,
	val captured3: Any?,
	val caseId: Int,

	) {

	@Composable
	operator fun invoke() {

		when (caseId) {

			1 -> { // TIMER CONTROLS
				val viewModel = captured1 as NowPlayingViewModel
				val remaining = captured3 as MutableLongState
				val remainingValue = remaining.longValue
				val timer = viewModel.timer
				// Keyed only on timer; remaining is captured once, so a new MutableLongState
				// passed later would not reach this callback.
				val onChange = remember(timer) { TimerCallback(1, timer, remaining) }
				val onToggle = remember(viewModel, timer) { ScreenCallback(viewModel, timer, remaining, 3) }
				TimerControls(remainingValue, captured2 as ActionSheetState, onChange, onToggle)
			}

		}
	}

	companion object {

		/**
		 * The timer's remaining value is reset to 0 in both cases. Pending handler callbacks and
		 * messages are cleared only when the timer is disabled.
		 */
		@JvmStatic
		fun onTimerToggled(timer: TimerController, remaining: MutableLongState, enabled: Boolean) {
			if (enabled) {
				Toaster.show(2000, ToggleMessages.enabled)
			} else {
				timer.handler.value.removeCallbacksAndMessages(null)
				Toaster.show(2000, ToggleMessages.disabled)
			}
			EventLog.get().log("j")
			remaining.longValue = 0L
		}
	}
}
