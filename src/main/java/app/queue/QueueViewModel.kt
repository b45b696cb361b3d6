/*
 * Reads the queue from the PlayerViewState that Koin's GlobalContext supplies by default, and
 * sends taps back to the shared PlayerController.
 */
package app.queue

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import app.library.PlayerViewState
import app.player.PlayerController
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.Media

/** The player's queue: the engine's current collection in its play order, shuffled or not. */
class QueueViewModel(private val viewState: PlayerViewState = GlobalContext.get().get()) : ViewModel() {
    /**
     * A getter, so each read goes back to viewState.playback.queue.
     */
    val queue: State<List<Media>> get() = viewState.playback.queue

    /** Plays [audio] from the queue's collection, which keeps its order. */
    fun play(audio: Media.Audio) = PlayerController.get().let { it.play(it.collectionState.value, audio) }
}
