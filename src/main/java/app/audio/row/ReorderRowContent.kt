package app.audio.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.audio.player.NowPlayingViewModel
import app.generated.resources.SharedRes
import app.media2.AppSettings
import app.state.ActionSheetState
import app.theme.AppColors
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media.Audio
import sh.calvin.reorderable.ReorderableCollectionItemScope

/** A reorderable row's content: the item's drag handle, then what the row shows. */
typealias ReorderRow = @Composable ReorderableCollectionItemScope.(isDragging: Boolean) -> Unit

@Composable
private fun ReorderableCollectionItemScope.Handle() {
    Icon(painterResource(SharedRes.drawable("menu")), null, Modifier.draggableHandle().padding(12.dp).size(20.dp))
}

/**
 * A reorderable track of the player's list (AudioItemContent kind 0): the handle and its title, in
 * the primary colour while it is the engine's current track.
 */
@Suppress("UNUSED_PARAMETER")
fun ReorderRowContent(audio: Audio, viewModel: NowPlayingViewModel, colors: AppColors, kind: Int): ReorderRow = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Handle()
        val current = AppSettings.instance().selectedAudio.value?.id == audio.id
        Text(audio.title, color = if (current) colors.primary else colors.onBackground, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * A reorderable filter (AudioItemContent's last kind): the handle and its name; a tap hands it to
 * [onClick], the menu button opens [sheetState] on it.
 */
@Suppress("UNCHECKED_CAST")
fun ReorderRowContent(filters: Filters, sheetState: ActionSheetState, onClick: Function1<*, *>): ReorderRow = {
    Row(Modifier.clickable { (onClick as (Filters) -> Any?)(filters) }, verticalAlignment = Alignment.CenterVertically) {
        Handle()
        Text(filters.name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        IconButton(onClick = { sheetState.show(filters.id) }) {
            Icon(painterResource(SharedRes.drawable("more_v")), stringResource(SharedRes.string("more")), Modifier.size(20.dp))
        }
    }
}
