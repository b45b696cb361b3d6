/*
 * Lists a collection's tracks. The collection's internal base collection goes through toAudioList,
 * each track becomes a tappable row with the title over the artist, and a tap hands that track to
 * the callback.
 */
package tables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio6.AudioViewModel
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import util.toAudioList

/** The library search's result table: a row per track of the collection, a tap hands it to [show]. */
object DataTable {
    /**
     * internal keeps this function visible only inside its module.
     */
    @Composable
    internal fun instance(collection: AudioCollection, viewModel: AudioViewModel, show: (Media.Audio) -> Unit) {
        val tracks = toAudioList(collection.internalBaseCollection)
        LazyColumn {
            // No key is given, so rows are tracked by their position.
            items(tracks) { audio ->
                Column(Modifier.fillMaxWidth().clickable { show(audio) }.padding(8.dp)) {
                    Text(audio.title)
                    // The artist line uses the theme's bodySmall style, while the title keeps the
                    // default text style.
                    Text(audio.artist, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
