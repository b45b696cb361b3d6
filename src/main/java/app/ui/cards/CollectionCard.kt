/*
 * One collection row: a full-width clickable strip with the name and a pluralised track count on
 * the left, and an optional check box on the right. The row click and the check box are separate
 * paths. A row tap only runs onClick, while the check box first calls CollectionToggle with 0 when
 * checking or 1 when unchecking, then reports the new state through onSelect.
 */
package app.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.audio.jobs.AudioSessionHost
import app.audio5.CollectionToggle
import app.resources.StringResources
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.pluralStringResource
import re.solace.solacesdk.content.model.AudioCollection

/** A collection's card in a list (CollectionListInvoker recomposes it with the same arguments). */
object CollectionCard {
    /**
     * The collection's name over its track count, highlighted while [isSelected]; a click runs
     * [onClick]. While [enabled] a check box toggles the selection: it hands the session [host] the
     * collection (selected) or takes it back (CollectionToggle) and tells [onSelect] the new state.
     * The collection lists pass their view model as [host] and leave the check box off.
     */
    @JvmStatic
    @Composable
    fun render(
        collection: AudioCollection,
        isSelected: Boolean,
        host: Any?,
        enabled: Boolean = false,
        onSelect: (Boolean) -> Any?,
        onClick: () -> Unit = {},
    ) {
        val colors = AppTheme.colors()
        // The size of the underlying collection; it both picks the plural form and supplies the
        // number shown.
        val count = collection.internalBaseCollection.size
        Row(
            Modifier.fillMaxWidth()
                .background(if (isSelected) colors.primary.copy(alpha = 0.15f) else Color.Transparent)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the text column all the width the check box leaves, so long names
            // ellipsize instead of pushing the box off the row.
            Column(Modifier.weight(1f)) {
                Text(collection.name, color = if (isSelected) colors.primary else colors.onBackground, maxLines = 1,
                    overflow = TextOverflow.Ellipsis, style = AppTypography.TitleSmall)
                // The count is passed twice: once to choose the plural form and once as the format
                // argument. For example, 3 picks the matching form and fills in 3.
                Text(pluralStringResource(StringResources.tracksPlural.value as PluralStringResource, count, count),
                    color = colors.onBackground.copy(alpha = 0.7f), maxLines = 1, style = AppTypography.TextSubtitle)
            }
            if (enabled) {
                // The check box shows isSelected rather than state of its own, so it changes only
                // when the caller passes a new isSelected after onSelect. When enabled, host must
                // be an AudioSessionHost, or the cast throws on the first toggle.
                Checkbox(isSelected, onCheckedChange = { selected ->
                    CollectionToggle(collection, host as AudioSessionHost, if (selected) 0 else 1).invoke()
                    onSelect(selected)
                })
            }
        }
    }
}
