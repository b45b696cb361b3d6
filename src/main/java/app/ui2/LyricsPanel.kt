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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di.modules.EnvelopeCurve
import app.generated.resources.SharedRes
import app.lyrics.TaggedHolder
import app.media.AudioExportJob
import app.media.AudioPlayerViewModel
import app.media2.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media

/**
 * The lyrics of [audio]: the lyrics card (TaggedHolder.showAudioCard) shows the lines embedded in
 * [metadata], or with none searches them online and lists the results, a chosen one taking their
 * place; save writes the shown lines into the track's tags through [AudioExportJob], then [onDismiss].
 */
@Composable
fun LyricsPanel(audio: Media.Audio, metadata: AudioMetadata, viewModel: AudioPlayerViewModel, onDismiss: () -> Unit) {
    val lyrics = remember(audio, metadata) { EnvelopeCurve(metadata.lyrics, audio.duration / 1000.0) }
    val holder = remember(lyrics) { TaggedHolder(viewModel, lyrics, audio, 8) }
    Surface(Modifier.fillMaxWidth(), tonalElevation = 6.dp) {
        Column {
            Box(Modifier.fillMaxWidth().height(360.dp)) { holder.showAudioCard(0, S.p.wrap(currentComposer)) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(stringResource(SharedRes.string("cancel"))) }
                TextButton(onClick = {
                    @Suppress("UNCHECKED_CAST")
                    val lines = lyrics.toHashMap() as Map<Long, String>
                    AppSettings.instance().scope.launch(Dispatchers.IO) { AudioExportJob(audio, metadata.copy(lyrics = lines), viewModel, onDismiss)() }
                }) { Text(stringResource(SharedRes.string("save"))) }
            }
        }
    }
}
