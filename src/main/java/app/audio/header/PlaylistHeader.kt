package app.audio.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.audio.collection.AudioCollectionViewModel
import app.generated.resources.Res
import app.generated.resources.SharedRes
import app.generated.resources.playlists
import extensions.ViewModelExtensions
import grouping.StandardStrategy
import org.jetbrains.compose.resources.stringResource
import viewmodel.PlaylistViewModel

/**
 * The playlists screen's header: its title and a field to create a playlist (a blank name is
 * refused). Creating one switches the list to the playlists grouping through [onHeaderAction].
 */
@Composable
fun PlaylistHeader(viewModel: AudioCollectionViewModel, onHeaderAction: (Any?) -> Any?) {
    val playlists = viewModel { PlaylistViewModel() }
    val name = remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(stringResource(Res.string.playlists), style = MaterialTheme.typography.titleLarge)
        Row {
            OutlinedTextField(value = name.value, onValueChange = { name.value = it }, singleLine = true, modifier = Modifier.weight(1f))
            TextButton(
                enabled = name.value.isNotBlank(),
                onClick = {
                    ViewModelExtensions.createPlaylist(playlists, name.value) { created ->
                        if (created != null) {
                            name.value = ""
                            onHeaderAction(StandardStrategy)
                            viewModel.selectedCollection.value = null
                        }
                    }
                }
            ) { Text(stringResource(SharedRes.string("create"))) }
        }
    }
}
