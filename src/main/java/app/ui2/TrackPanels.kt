/*
 * Lays out export and lyrics buttons in an evenly spaced row and, after them, at most one of the
 * export dialog or the lyrics panel, chosen by two flags. Each click closes the sheet, sets its
 * own flag and clears the other, and the else-if gives export priority should both ever be set.
 */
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
import app.generated.resources.SharedRes
import app.media.AudioPlayerViewModel
import app.media2.AppSettings
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media

/**
 * The player's track actions beside its metadata panel ([sheet]): export opens the export dialog,
 * lyrics the lyrics card (either closes the panel, and neither shows while it is open). Saved
 * lyrics are read again from the file into [metadata].
 */
@Composable
fun TrackPanels(audio: Media.Audio, metadata: MutableState<AudioMetadata?>, viewModel: AudioPlayerViewModel, sheet: PendingSubmitter) {
    // Keyed on audio, so a new track starts with both closed.
    val export = remember(audio) { mutableStateOf(false) }
    val lyrics = remember(audio) { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        TextButton(onClick = { sheet.close(); lyrics.value = false; export.value = true }) { Text(stringResource(SharedRes.string("export_audio"))) }
        TextButton(onClick = { sheet.close(); export.value = false; lyrics.value = true }) { Text(stringResource(SharedRes.string("lyrics"))) }
    }
    // The early return keeps the flags; the chosen dialog appears on the first composition that
    // finds the sheet no longer visible.
    if (sheet.isVisible) return
    if (export.value) {
        ExportDialog(audio, viewModel) { export.value = false }
    } else if (lyrics.value) {
        // A null metadata gives the panel a new empty AudioMetadata instead.
        LyricsPanel(audio, metadata.value ?: AudioMetadata(), viewModel) {
            metadata.value = AppSettings.instance().loadMetadata(audio.path)
            lyrics.value = false
        }
    }
}
