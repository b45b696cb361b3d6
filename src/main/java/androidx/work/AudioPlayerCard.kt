/*
 * Draws a player card for one audio item and wires its controls to the app-wide controller
 * returned by AppSettings.instance(). A coroutine reads the controller's position every 250 ms
 * into remembered state. The slider shows that polled position, except during a drag, when it
 * shows the SeekBar's own position instead. Drag values are handed to a MultiLambda built around
 * the SeekBar. Only when the drag finishes is seekTo called, the polled position overwritten and
 * the drag flag cleared. The buttons below read the repeat, playing and shuffle states during
 * composition and act on the same controller.
 */
package androidx.work

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.RepeatOne
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.listeners.MultiLambda
import app.audio4.NextAudioTrack
import app.audio4.PreviousAudioTrack
import app.media.AudioPlayerViewModel
import app.media2.AppSettings
import controls.Slider as SliderControl
import controls.SliderState
import core.SeekBarModel
import app.audio.ui.PlayerComposables
import kotlinx.coroutines.delay
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media

/**
 * The player card of [audio]: its artwork (PlayerComposables' box content; a tap runs [onOpen]),
 * title and artist ([metadata] first), the position with a seek bar, and the controls repeat
 * (cycled by [AudioPlayerViewModel.togglePlayback]), previous, play/pause, next and shuffle,
 * all on the engine.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AudioPlayerCard(audio: Media.Audio, metadata: AudioMetadata?, viewModel: AudioPlayerViewModel, onOpen: () -> Unit) {
    val controller = AppSettings.instance()
    // Player state 1 counts as playing here. This flag also keys the polling effect below, so
    // pausing or resuming restarts the loop, and the restarted loop reads the position at once.
    val playing = controller.playerState.intValue == 1
    // The engine's position in seconds, read while this card shows.
    val position = remember { mutableDoubleStateOf(controller.getPosition()) }
    // The effect is keyed on the track and the playing flag, so a change of either cancels the
    // loop and starts a new one. The endless loop ends when the card leaves composition.
    LaunchedEffect(audio, playing) {
        while (true) {
            position.doubleValue = controller.getPosition()
            // Between reads the bar can lag playback by up to a quarter of a second.
            delay(250)
        }
    }
    // Remembered so the drag flag and the dragged position survive recomposition; the slider's
    // value and its finish handler both read this one instance.
    val seekBar = remember { SeekBar() }
    // Keyed on seekBar, which the remember above never replaces, so one handler instance serves
    // the card's whole lifetime.
    val onSeek = remember(seekBar) { MultiLambda(17, seekBar, seekBar) }
    // A track not loaded yet has no length: the bar then spans a moment, never an empty range.
    val duration = controller.getDuration().coerceAtLeast(0.001)
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The first commit's artwork box content (PlayerComposables), the current track's picture.
        A.c_2.a(Modifier.size(240.dp).clickable(onClick = onOpen), Alignment.Center, false, PlayerComposables.composable, currentComposer, 0, 0)
        // The metadata's title is used only when both metadata and its title are non-null;
        // otherwise the audio's own title is shown, cut with an ellipsis after one line.
        Text(metadata?.title ?: audio.title, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(metadata?.artist ?: audio.subtitle, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // During a drag the thumb follows the dragged value, so the 250 ms poll cannot pull it
        // back. Either value is clamped into 0..duration; for example, a position of 95 on a track
        // of length 90 is drawn at 90.
        Slider(
            value = (if (seekBar.isDragging.value) seekBar.position.floatValue else position.doubleValue.toFloat()).coerceIn(0f, duration.toFloat()),
            onValueChange = { onSeek(it) },
            onValueChangeFinished = {
                controller.seekTo(seekBar.position.floatValue.toDouble())
                position.doubleValue = seekBar.position.floatValue.toDouble()
                seekBar.isDragging.value = false
            },
            valueRange = 0f..duration.toFloat(),
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            // Repeat mode -1 repeats the collection, 1 the track, 0 is off.
            val repeatMode = controller.repeatModeState.intValue
            IconButton(onClick = { AudioPlayerViewModel.togglePlayback() }) {
                // Mode 1 shows the single-track icon and mode 0 dims the icon to 40%; any other
                // value shows the plain repeat icon at full opacity.
                Icon(if (repeatMode == 1) Icons.Filled.RepeatOne else Icons.Filled.Repeat, "Repeat", Modifier.alpha(if (repeatMode == 0) 0.4f else 1f))
            }
            IconButton(onClick = { PreviousAudioTrack().playPrevious() }) { Icon(Icons.Filled.SkipPrevious, "Previous") }
            // The click reads playerState afresh instead of the playing value captured at
            // composition, so it acts on the current state even before the card recomposes.
            IconButton(onClick = { if (controller.playerState.intValue == 1) controller.pause() else controller.resumePlayback() }) {
                Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (playing) "Pause" else "Play")
            }
            IconButton(onClick = { NextAudioTrack().playNext() }) { Icon(Icons.Filled.SkipNext, "Next") }
            // Read during composition; the click writes the opposite of this captured value, and
            // the icon is dimmed to 40% while it is false.
            val shuffle = controller.autoplayState.value
            IconButton(onClick = { controller.setAutoplay(!shuffle) }) {
                Icon(Icons.Filled.Shuffle, "Shuffle", Modifier.alpha(if (shuffle) 1f else 0.4f))
            }
        }
    }
}

/** The seek bar's drag: [MultiLambda] kind 17 marks it dragging and sets [position]. */
private class SeekBar : SeekBarModel, SliderState {
    /**
     * Cleared in the card's onValueChangeFinished; while it is true, the card's slider shows
     * position instead of the polled value.
     */
    override val isDragging: MutableState<Boolean> = mutableStateOf(false)
    /**
     * The dragged value, on the same scale as the slider's range, which onValueChangeFinished
     * passes to seekTo.
     */
    val position = mutableFloatStateOf(0f)
    /**
     * Each value the control reports is written straight into position.
     */
    override val slider = SliderControl { position.floatValue = it }
}
