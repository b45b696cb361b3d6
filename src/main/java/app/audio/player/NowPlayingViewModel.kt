package app.audio.player

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableLongStateOf
import androidx.lifecycle.ViewModel
import app.player.TimerController

/** The player screen's state: its sleep [timer] with its end time, and the scroll state of the queue preview list. */
class NowPlayingViewModel : ViewModel() {
    val timer = TimerController()
    val timerEnd = mutableLongStateOf(0L)
    val listState = LazyListState()
}
