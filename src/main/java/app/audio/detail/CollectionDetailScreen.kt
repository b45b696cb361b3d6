package app.audio.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.playlist.editor.renderCollectionEditor
import re.solace.solacesdk.content.model.AudioCollection
import kotlinx.coroutines.launch
import viewmodel.PlaylistViewModel

/**
 * The opened playlist: the collection editor (closed when the playlist is deleted) above the
 * playlist's tracks, each of which can be taken out of it.
 */
object CollectionDetailScreen {
    @Composable
    fun Content(showHeader: Boolean, current: AudioCollection?, showEq: Boolean, onClose: () -> Unit) {
        if (current == null) return
        val playlists = viewModel { PlaylistViewModel() }
        // Once tracks were added or the name stored, the view model's re-read copy is shown.
        val shown = playlists.playlists.value.firstOrNull { it.id == current.id } ?: current
        val editing = remember(current.id) { mutableStateOf(false) }
        // The editor emits its header and its play buttons one after the other: a column stacks them.
        Column(Modifier.fillMaxSize()) {
            renderCollectionEditor(
                shown,
                editing,
                showEq,
                playlists,
                {
                    // Leaving edit mode stores the name typed in the editor.
                    if (editing.value) playlists.scope().launch { playlists.renamePlaylist(shown.id, shown.name) }
                    editing.value = !editing.value
                },
                { },
                onClose,
                S.p.wrap(currentComposer),
                0
            )
            LazyColumn(Modifier.weight(1f)) {
                items(shown.internalBaseCollection.toList()) { audio ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(audio.name, Modifier.weight(1f))
                        TextButton(onClick = { playlists.removeFromCollection(shown.id, listOf(audio)) {} }) {
                            Text(stringResource(SharedRes.string("remove")))
                        }
                    }
                }
            }
        }
    }
}
