/*
 * Builds a lazy list of one-line title rows from whichever collection is available, chosen again
 * at each composition: the player's own collection when playerActions is non-null, otherwise the
 * engine's current collection state. A row is highlighted by comparing ids, so a null selection
 * highlights nothing, and a different instance with the same id is still highlighted.
 */
package app.audio.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ads.theme.AppColors
import app.ads.theme.AppTheme
import app.audio.jobs.PlayerActions
import app.media2.AppSettings
import re.solace.solacesdk.content.model.Media

/**
 * The filter editor's audio picker (app/filters/ui/FilterEditorKt.kt AudioFilterPicker): the
 * tracks of the player's collection, [selected] highlighted. Picking one hands it to [onPicked],
 * then [onDismiss] closes the sheet. Without a player, the engine's collection is listed.
 */
@Composable
fun AudioContent(playerActions: PlayerActions?, selected: Media.Audio?, onPicked: (Media.Audio) -> Unit, onDismiss: () -> Unit) {
    // toList copies the collection's items, and an empty collection shows an empty column.
    val audios = (playerActions?.audioCollection ?: AppSettings.instance().collectionState.value).internalBaseCollection.toList()
    LazyColumn(Modifier.fillMaxWidth()) {
        // items is given no key, so the list identifies its rows by position.
        items(audios) { audio ->
            Text(
                audio.title,
                Modifier
                    .fillMaxWidth()
                    .clickable { onPicked(audio); onDismiss() }
                    .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium),
                color = if (audio.id == selected?.id) AppColors.scheme.tertiary else AppColors.scheme.onBackground,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
