/*
 * Builds one scrolling column. The track's tags come first, with each metadata field preferred
 * over the Media.Audio's own, and the lyrics from the metadata follow.
 */
package details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.AudioPlayerViewModel
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media

/**
 * The player's details page of [audio]: its tags from [metadataState] (an AudioMetadata?, read
 * here so the page follows it) and its lyrics line by line.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AudioPageContent(viewModel: AudioPlayerViewModel, audio: Media.Audio, metadataState: State<*>) {
    // Reading value during composition subscribes this page, so it recomposes when the state
    // changes; a value that is not an AudioMetadata fails the cast.
    val metadata = metadataState.value as AudioMetadata?
    val tags = listOfNotNull(
        metadata?.title ?: audio.title,
        metadata?.artist ?: audio.artist,
        metadata?.album ?: audio.album,
        metadata?.comment,
    ).filter { it.isNotEmpty() }
    // Nulls and empty strings are dropped: with no metadata, an audio titled A with an empty
    // artist and a null album gives the single tag A, and there is no comment line.
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        items(tags) { Text(it, style = MaterialTheme.typography.titleMedium) }
        // Lyrics appear in ascending key order of the map; with no metadata or no lyrics this list
        // is empty.
        items(metadata?.lyrics?.toSortedMap()?.values?.toList().orEmpty()) { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}
