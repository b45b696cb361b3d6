package app.audio.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.audio.browse.ArrangementLoader
import app.audio.collection.AudioCollectionViewModel
import app.generated.resources.SharedRes
import grouping.GroupingStrategy
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.model.AudioCollection
import viewmodel.PlaylistViewModel

/** The collections of [grouping] (the playlists for the standard one); a tap selects one. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlaylistCollectionList(
    viewModel: AudioCollectionViewModel,
    grouping: GroupingStrategy,
    showHeader: Boolean,
    onSelected: (AudioCollection) -> Unit
) {
    val stage = remember { mutableStateOf<Any?>(viewModel.playlistArrangement) }
    // The header creates playlists through the same PlaylistViewModel; its list changing reloads this one.
    val stored = viewModel { PlaylistViewModel() }.playlists.value
    LaunchedEffect(grouping, viewModel.selectedCollection.value, stored) { ArrangementLoader(viewModel, stage).load() }
    val collections = stage.value as List<AudioCollection>
    LazyColumn(Modifier.fillMaxWidth()) {
        if (collections.isEmpty()) {
            item { Text(stringResource(SharedRes.string("no_playlist_found")), Modifier.padding(16.dp)) }
        }
        items(collections, key = { it.id }) { collection ->
            Column(Modifier.fillMaxWidth().clickable { onSelected(collection) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                Text(collection.name, style = MaterialTheme.typography.titleMedium)
                Text(collection.internalBaseCollection.size.toString(), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
