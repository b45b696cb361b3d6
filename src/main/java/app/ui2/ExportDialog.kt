package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.MediaDetailsLambda
import app.generated.resources.SharedRes
import app.media.AudioPlayerViewModel
import app.media.LyricsFetchJob
import app.media2.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.model.Media

/**
 * The export dialog of [audio]: its body (MediaDetailsLambda variant 0: the file name, its
 * extension, and the option row for non-subscribers), then cancel and export. Export renders the
 * loaded track with its filters into the file name through [LyricsFetchJob] in the engine's scope
 * (the render goes on when the dialog closes; the export service shows its progress) and closes.
 * The format sheet (FormatSelector) is not in the build: the render is a WAV file.
 */
@Composable
fun ExportDialog(audio: Media.Audio, viewModel: AudioPlayerViewModel, onDismiss: () -> Unit) {
    val extension = ".wav"
    val format = MediaController.supportedExtensions.indexOf("wav")
    val name = remember(audio) { mutableStateOf(audio.title) }
    val option = remember { mutableStateOf(false) }
    Surface(Modifier.fillMaxWidth(), tonalElevation = 6.dp) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(SharedRes.string("export_audio")), style = MaterialTheme.typography.titleMedium)
            MediaDetailsLambda(extension, option, this, name, audio, 0).invoke(this, S.p.wrap(currentComposer), 0)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(stringResource(SharedRes.string("cancel"))) }
                TextButton(onClick = {
                    val fileName = name.value.ifBlank { audio.title } + extension
                    AppSettings.instance().scope.launch(Dispatchers.IO) { LyricsFetchJob(format, fileName, viewModel)() }
                    onDismiss()
                }) { Text(stringResource(SharedRes.string("export"))) }
            }
        }
    }
}
