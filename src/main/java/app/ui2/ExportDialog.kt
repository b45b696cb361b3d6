/*
 * Lays out the export dialog and starts the export render. Its state lives in remembered values:
 * the format selector, the file name seeded from the track's title, and the option flag. The
 * details lambda and the export action receive the same name and option states, so what the user
 * types there is what SearchAction reads when export is tapped.
 */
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
import app.audio.format.FormatSelectorState
import app.audio.ui5.AtomicHelper
import app.actions.ActionDispatcher
import app.callbacks.MediaDetailsLambda
import app.callbacks.SearchAction
import app.generated.resources.SharedRes
import app.media.AudioPlayerViewModel
import app.media.LyricsFetchJob
import app.media2.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.model.Media

/**
 * The export dialog of [audio]: its body (MediaDetailsLambda variant 0: the file name, its
 * extension, and the option row for non-subscribers), the format row (FormatSelector), then cancel
 * and export. Export (SearchAction: FilterActionCallback mode 2 names the file, the track's
 * title for a blank name, and hands it with the option's value to its callback) renders the loaded
 * track with its filters in the chosen format into the file name through [LyricsFetchJob] in the engine's scope (the render goes on when the dialog closes;
 * the export service shows its progress) and closes.
 */
@Composable
fun ExportDialog(audio: Media.Audio, viewModel: AudioPlayerViewModel, onDismiss: () -> Unit) {
    val selector = remember { FormatSelectorState() }
    // The extension is built from the format read at this composition (an extension of wav gives
    // .wav), and the export click below captures that same format.
    val format = selector.format.value
    val extension = "." + format.extension
    // Keyed on audio, so opening the dialog for another track starts again from that track's
    // title.
    val name = remember(audio) { mutableStateOf(audio.title) }
    val option = remember { mutableStateOf(false) }
    Surface(Modifier.fillMaxWidth(), tonalElevation = 6.dp) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(SharedRes.string("export_audio")), style = MaterialTheme.typography.titleMedium)
            // Runs inside this Column's scope, which is passed both as receiver and as argument,
            // with the composer wrapped in S.p and a zero change mask.
            MediaDetailsLambda(extension, option, this, name, audio, 0).invoke(this, S.p.wrap(currentComposer), 0)
            AtomicHelper.FormatSelector(selector) { selector.format.value = it }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(stringResource(SharedRes.string("cancel"))) }
                // The click builds a SearchAction and invokes it at once; its callback receives
                // the file name as its second argument.
                TextButton(onClick = {
                    SearchAction(ActionDispatcher, 0, { _: Any?, fileName: Any? ->
                        AppSettings.instance().scope.launch(Dispatchers.IO) { LyricsFetchJob(format.engineFormat, fileName as String, viewModel)() }
                        // onDismiss runs right after the launch, without waiting for the render to
                        // finish.
                        onDismiss()
                    }, extension, option, name, audio).invoke()
                }) { Text(stringResource(SharedRes.string("export"))) }
            }
        }
    }
}
