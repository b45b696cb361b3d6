/*
 * Renders single rows of two selectable lists, each row looked up by index in a list the caller
 * supplies. ListItemContent keeps one selected string in shared state and highlights the row that
 * matches it. ListItemAudioContent toggles audio items in and out of a persistent set, so several
 * can be selected at once. Both attach clicks with no indication and write the new selection
 * straight back to the caller's state.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ads.theme.AppTheme
import app.ads.theme.ItemBackground
import app.icons.AppIcons
import app.media.isAmbient
import app.billing.BillingClientHolder.render as MediaText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import org.jetbrains.compose.resources.painterResource
import re.solace.solacesdk.content.model.Media

@Composable
fun ListItemContent(
    items: List<String>,
    selected: MutableState<String?>,
    index: Int
) {
    // index must lie within items, or this lookup throws.
    val mediaId = items[index]

    Box(
        modifier = Modifier
            .clip(AppTheme.metrics.itemShape)
            .background(if (mediaId == selected.value) AppTheme.colors.primary else ItemBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // Tapping the row that is already selected keeps it selected, since this handler
                // never deselects.
                selected.value = mediaId
            }
            .padding(AppTheme.spacing.small),
        contentAlignment = Alignment.Center
    ) {
        Text(text = mediaId, fontSize = 16.sp)
    }
}

@Composable
fun ListItemAudioContent(
    items: ImmutableList<Media.Audio>,
    selected: MutableState<PersistentSet<Media.Audio>>,
    index: Int
) {
    val audio = items[index]

    Row(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // A persistent set returns a new set on add or remove, and assigning it back is
                // what notifies readers of the state. For example, {a} becomes {} when a is tapped
                // again.
                selected.value = if (audio in selected.value) selected.value.remove(audio) else selected.value.add(audio)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        val isSelected = audio in selected.value

        // Non-ambient audio draws its radio button at 40% opacity, and the row stays clickable
        // either way.
        val alpha = if (audio.isAmbient) {
            1f
        } else {
            0.4f
        }

        RadioButton(
            isSelected,
            Modifier
                .size(AppTheme.metrics.iconSize)
                .alpha(alpha),
            AppTheme.colors.accent,
            Color.Transparent,
            false
        )

        Spacer(Modifier.width(AppTheme.spacing.small))

        MediaText(
            Modifier.fillMaxWidth(),
            true,
            painterResource(AppIcons.preview.value),
            false,
            audio,
            null,
            null
        ) {
            // This is the same toggle as the row click, so tapping the media text also flips the
            // selection.
            selected.value = if (audio in selected.value) selected.value.remove(audio) else selected.value.add(audio)
        }
    }
}
