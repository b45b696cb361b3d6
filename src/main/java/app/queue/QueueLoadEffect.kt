/*
 * Runs as a suspend block that follows the view model's queue through snapshotFlow, copying each
 * new list into items and scrolling the presenter's list to the current track.
 */
package app.queue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.audio.jobs.FindAudioIndexJob
import app.player.PlayerController
import app.queue.ui.QueuePresenter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.Media
import kotlin.coroutines.Continuation

/**
 * Puts the queue into [items] each time it changes (another collection, shuffle on or off) and
 * scrolls the presenter's list to the current track. The continuation argument is the decompiled
 * lambda's and stays unused.
 */
class QueueLoadEffect(
    private val viewModel: QueueViewModel,
    private val items: MutableState<ImmutableList<Any?>>,
    private val presenter: QueuePresenter,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect does not return on its own, so the block lasts until its scope is cancelled; an
        // equal list is not emitted again.
        snapshotFlow { viewModel.queue.value }.collect { queue ->
            items.value = queue.toImmutableList<Any?>()
            // Nothing scrolls while no media is current; the index lookup sees only the
            // Media.Audio entries.
            PlayerController.get().currentMedia.value?.let { FindAudioIndexJob(queue.filterIsInstance<Media.Audio>(), it, presenter.listState).run() }
        }
    }
}
