/*
 * Shows a bar for the current track, with a label, its title and one play-or-pause button. When no
 * track is given, it emits nothing. Whether the track counts as playing is read from the engine's
 * playerState on each composition. That one flag picks the icon, the content description and
 * whether the button pauses or resumes.
 */
package app.player.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.audio.jobs.PlayerActions
import app.generated.resources.SharedRes
import app.player.PlayerController
import app.state.MiniPlayerState
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.model.Media

/**
 * The mini player: [current]'s title under "Now playing", and play/pause on the engine; a tap on it runs
 * [onClick] (the home opens the player). Nothing shows while no track is loaded. The first commit
 * hands it its player view model as [actions] (AudioPlayerViewModel, whose PlayerContent part waits
 * in its Parts); the home has none to hand, and the buttons act on the engine.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MiniPlayer(state: MiniPlayerState, current: Media.Audio?, actions: PlayerActions?, onClick: () -> Unit) {
    // Returning before any layout emits nothing, so callers need not hide the bar themselves.
    current ?: return
    val controller = PlayerController.get()
    // Only a playerState of 1 counts as playing. Any other value shows the play icon and resumes
    // on tap.
    val playing = controller.playerState.intValue == 1
    Surface(Modifier.fillMaxWidth(), tonalElevation = 6.dp) {
        // The row's clickable wraps both the title column and the icon button. The button handles
        // its own taps, so pressing it does not also run onClick.
        Row(Modifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title column all width the button leaves, so a long title is
            // cut with an ellipsis instead of pushing the button off.
            Column(Modifier.weight(1f)) {
                Text(stringResource(SharedRes.string("now_playing")), style = MaterialTheme.typography.labelSmall)
                Text(current.title, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            IconButton(onClick = { if (playing) controller.pause() else controller.resumePlayback() }) {
                Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (playing) "Pause" else "Play")
            }
        }
    }
}
