/*
 * Lays out one preview-list row. The title fills the width the menu button leaves, is cut to one
 * line with an ellipsis, and is tinted by isCurrent. Tap and long press on the row go through
 * combinedClickable, and the menu button handles its own taps.
 */
package app.player.ui

import androidx.compose.foundation.combinedClickable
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
import app.generated.resources.SharedRes
import app.theme.AppColors
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.model.Media.Audio

/**
 * A track of the player's preview list (AudioItemContent kind 3): its title, in the primary colour
 * while it is the current one; a tap runs [onPlay], a long press [onLongClick], its menu button
 * [onMore].
 */
@Composable
fun PlayerScreenItem(
    modifier: Modifier,
    colors: AppColors,
    isCurrent: Boolean,
    audio: Audio,
    onLongClick: () -> Unit,
    onMore: () -> Unit,
    onPlay: () -> Unit,
) {
    // The padding comes after combinedClickable, so the start inset lies inside the touch area.
    Row(modifier.combinedClickable(onLongClick = onLongClick, onClick = onPlay).padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(audio.title, Modifier.weight(1f), color = if (isCurrent) colors.primary else colors.onBackground,
            maxLines = 1, overflow = TextOverflow.Ellipsis)
        IconButton(onClick = onMore) {
            // The 20 dp size shrinks only the icon, not the button around it.
            Icon(painterResource(SharedRes.drawable("more_v")), stringResource(SharedRes.string("more")), Modifier.size(20.dp))
        }
    }
}
