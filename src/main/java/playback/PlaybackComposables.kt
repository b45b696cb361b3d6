/*
 * Draws one row: a title, its time range and three icon buttons. formatMs turns milliseconds into
 * the range text. The composable holds no state of its own, and each button passes its click
 * straight to the matching callback.
 */
package playback

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource

/** The lyrics' playback bar (LyricsContentLambda recomposes it with the same arguments). */
object PlaybackComposables {
    /**
     * [title] and its time range ([startMs] to [endMs], as m:ss.cc), then play, pause and stop,
     * which call [onPlay], [onPause] and [onStop].
     */
    @JvmStatic
    @Composable
    fun PlaybackBar(title: String, startMs: Long, endMs: Long, onPlay: () -> Unit, onPause: () -> Unit, onStop: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title whatever space the range and buttons leave, and the
            // ellipsis keeps it to one line.
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text("${formatMs(startMs)} - ${formatMs(endMs)}", style = MaterialTheme.typography.bodySmall)
            // The icon descriptions come from the shared strings play, pause and stop.
            IconButton(onClick = onPlay) { Icon(Icons.Filled.PlayArrow, stringResource(SharedRes.string("play"))) }
            IconButton(onClick = onPause) { Icon(Icons.Filled.Pause, stringResource(SharedRes.string("pause"))) }
            IconButton(onClick = onStop) { Icon(Icons.Filled.Stop, stringResource(SharedRes.string("stop"))) }
        }
    }

    /** [ms] as minutes, seconds and hundredths: 83450 is "1:23.45" (the lyrics editor's line starts too). */
    @JvmStatic
    fun formatMs(ms: Long): String {
        // Negative times show as 0:00.00.
        val total = ms.coerceAtLeast(0L)
        // Minutes are neither capped nor padded, so 3725000 ms is 62:05.00. Hundredths are
        // truncated, not rounded, so 83459 is still 1:23.45.
        return "%d:%02d.%02d".format(total / 60000L, total / 1000L % 60L, total / 10L % 100L)
    }
}
