/*
 * Draws the queue as a height-capped lazy column of one-line titles; the list state lives here so
 * QueueLoadEffect can scroll it, and each tap calls QueueViewModel.play.
 */
package app.queue.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.theme.AppColors
import app.queue.QueueViewModel
import kotlinx.collections.immutable.ImmutableList
import queue.QueueHolder
import re.solace.solacesdk.content.model.Media

/** Draws the queue in its play order, the current track marked; a tapped entry plays. */
class QueuePresenter {
    /** The list's scroll, which QueueLoadEffect moves to the current track. */
    val listState: QueueHolder = LazyListState()

    @Composable
    fun Content(viewModel: QueueViewModel, items: ImmutableList<Any?>, current: Media.Audio?) {
        // At most 240 dp tall, so a long queue scrolls inside the column rather than growing it.
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 240.dp), listState) {
            // Each item must be a Media.Audio; any other entry makes the cast below throw.
            items(items) { item ->
                val audio = item as Media.Audio
                // Tracks are matched by id, so the current one is marked even when it is a
                // different object; with no current track, none is marked.
                Text(
                    audio.title,
                    Modifier.fillMaxWidth().clickable { viewModel.play(audio) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = if (audio.id == current?.id) AppColors.scheme.tertiary else AppColors.scheme.onBackground,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
