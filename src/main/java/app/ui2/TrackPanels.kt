package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.work.AudioMetadataSheet
import app.generated.resources.SharedRes
import app.media.AudioPlayerViewModel
import app.media2.AppSettings
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media

/**
 * The player's track actions under its pager: edit opens the metadata sheet (as the card's artwork
 * does through [show]), export opens the export dialog, lyrics the lyrics card. A saved edit reads the file's tags again
 * into [metadata].
 */
@Composable
fun TrackPanels(audio: Media.Audio, metadata: MutableState<AudioMetadata?>, viewModel: AudioPlayerViewModel, show: MutableState<Boolean>) {
    val export = remember(audio) { mutableStateOf(false) }
    val lyrics = remember(audio) { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        TextButton(onClick = { export.value = false; lyrics.value = false; show.value = true }) { Text(stringResource(SharedRes.string("edit"))) }
        TextButton(onClick = { show.value = false; lyrics.value = false; export.value = true }) { Text(stringResource(SharedRes.string("export_audio"))) }
        TextButton(onClick = { show.value = false; export.value = false; lyrics.value = true }) { Text(stringResource(SharedRes.string("lyrics"))) }
    }
    if (show.value) {
        AudioMetadataSheet(audio, metadata.value ?: AudioMetadata(), viewModel) {
            metadata.value = AppSettings.instance().loadMetadata(audio.path)
            show.value = false
        }
    } else if (export.value) {
        ExportDialog(audio, viewModel) { export.value = false }
    } else if (lyrics.value) {
        LyricsPanel(audio, metadata.value ?: AudioMetadata(), viewModel) {
            metadata.value = AppSettings.instance().loadMetadata(audio.path)
            lyrics.value = false
        }
    }
}
