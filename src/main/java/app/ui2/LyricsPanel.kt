/*
 * Shows one track's lyrics panel, or while the editor is open its line editor, in the same
 * Surface, and saves the shown lines back. The tag state is the shared source: the lyrics curve is
 * rebuilt from it, the panel lambda holds the state object itself, and the state is reloaded from
 * the file when the editor closes.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import actions.TripleAction
import app.di.modules.EnvelopeCurve
import app.generated.resources.SharedRes
import app.media.AudioExportJob
import app.media.AudioPlayerViewModel
import app.media.ui.MediaScreenLambda
import app.media2.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media

/**
 * The lyrics of [audio]: the first commit's lyrics panel (MediaScreenLambda kind 2: the lyrics
 * card, which shows the lines embedded in the track's tags, or with none searches them online and
 * lists the results, a chosen one taking their place); save writes the shown lines into the
 * track's tags through [AudioExportJob], then [onDismiss]; play plays or pauses the track; edit opens the lyrics line editor
 * (kind 6) over the tags, whose save writes the edited lines into the file, read again here.
 */
@Composable
fun LyricsPanel(audio: Media.Audio, metadata: AudioMetadata, viewModel: AudioPlayerViewModel, onDismiss: () -> Unit) {
    val tags = remember(audio) { mutableStateOf(metadata) }
    // Keyed on the tag value too, so a reload after editing yields a new curve; the duration is
    // divided by 1000.0 before it is handed on.
    val lyrics = remember(audio, tags.value) { EnvelopeCurve(tags.value.lyrics, audio.duration / 1000.0) }
    // Receives the tag state object rather than its value, so later reloads reach the panel
    // without rebuilding it.
    val panel = remember(viewModel, audio) { MediaScreenLambda(viewModel, tags, audio, 2) }
    val editor = remember(audio) { PendingSubmitter() }
    // The editor's save closes it: the tags are read again from the file.
    val edited = remember(audio) { mutableStateOf(false) }
    // Restarts on every change of the editor's visibility. edited stays true once set, so every
    // later closing reloads the tags as well, while a first composition with the editor hidden
    // reloads nothing.
    LaunchedEffect(editor.isVisible) {
        if (editor.isVisible) edited.value = true
        else if (edited.value) tags.value = AppSettings.instance().loadMetadata(audio.path)
    }
    Surface(Modifier.fillMaxWidth(), tonalElevation = 6.dp) {
        if (editor.isVisible) {
            // Rebuilt whenever the tags change, so the editor starts from the latest loaded tags.
            val editorContent = remember(tags.value, editor) { MediaScreenLambda(tags.value, editor, audio, 6) }
            Box(Modifier.fillMaxWidth().height(640.dp)) { editorContent.invoke(this, S.p.wrap(currentComposer), 0) }
            // Returning here keeps the panel and its buttons out of the Surface while the editor
            // shows.
            return@Surface
        }
        Column {
            Box(Modifier.fillMaxWidth().height(480.dp)) { panel.invoke(lyrics, S.p.wrap(currentComposer), 0) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The card takes the room of the player's controls: the line editor's play (TripleAction
                // kind 4) plays or pauses the track under it, so that its lines follow playback.
                val engine = AppSettings.instance()
                // Counts as playing only when the player state is 1 and the current audio is this
                // track; otherwise the label offers play.
                val playing = engine.playerState.intValue == 1 && engine.audioState.value?.id == audio.id
                TextButton(onClick = remember(audio) { TripleAction(audio, null, null, 4) }) { Text(stringResource(SharedRes.string(if (playing) "pause" else "play"))) }
                TextButton(onClick = { editor.submit() }) { Text(stringResource(SharedRes.string("edit"))) }
                TextButton(onClick = onDismiss) { Text(stringResource(SharedRes.string("cancel"))) }
                // The curve's lines are cast to a Long-keyed map and replace the lyrics in a copy
                // of the current tags; this click does not dismiss, onDismiss is handed to the job
                // instead.
                TextButton(onClick = {
                    @Suppress("UNCHECKED_CAST")
                    val lines = lyrics.toHashMap() as Map<Long, String>
                    AppSettings.instance().scope.launch(Dispatchers.IO) { AudioExportJob(audio, tags.value.copy(lyrics = lines), viewModel, onDismiss)() }
                }) { Text(stringResource(SharedRes.string("save"))) }
            }
        }
    }
}
