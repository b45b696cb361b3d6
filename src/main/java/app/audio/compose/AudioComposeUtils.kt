/*
 * Groups the audio screens' helpers as @JvmStatic members, so Java callers reach them as static
 * methods. The reload and dialog-step helpers pass straight through to CollectionQueries and
 * DialogLauncher. The two composables draw a settings row and a themed position slider.
 */
package app.audio.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTypography
import app.ads.theme.colors
import host.AudioCollectionHost
import query.CollectionQueries
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.graphics.Color
import app.audio.jobs.PlayerContent

/** The audio screens' helpers that the decompiled callers reach by this name (Java included). */
object AudioComposeUtils {
    /** The collection reload under the name that the media3 startup and file checks call it by. */
    @JvmStatic
    fun refresh(host: AudioCollectionHost, mode: Int) = CollectionQueries.reload(host, mode)

    /** Moves a dialog to its step [index] (DialogLauncher.start: the dialog shows the step its state holds). */
    @JvmStatic
    fun updateIndex(index: Int, state: androidx.compose.runtime.MutableIntState) = app.ui3.DialogLauncher.start(index, state)

    /**
     * A settings row: [title] over a smaller [subtitle], the whole row taking the click while
     * [enabled]; a disabled row is drawn faded.
     */
    @JvmStatic
    @Composable
    fun TitleSubtitle(enabled: Boolean, title: String, subtitle: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
        // clickable comes before padding, so the vertical padding is part of the touch area. The
        // fade applies whether or not a click handler is set.
        Column(
            modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClick)
                .alpha(if (enabled) 1f else 0.5f)
                .padding(vertical = 8.dp)
        ) {
            // The title and subtitle share the theme colour o. The subtitle uses it at 70% alpha,
            // so it also fades further on a disabled row.
            Text(title, color = colors().o, style = AppTypography.TitleSmall)
            Text(subtitle, color = colors().o.copy(alpha = 0.7f), style = AppTypography.TextSubtitle)
        }
    }

    /**
     * The player's position slider: [progress] (0 to 1) on a track drawn in the packed colours
     * [activeColor] (the played part), [inactiveColor] (the rest) and [thumbColor]; dragging calls
     * [onValueChange] with the new fraction and [onValueChangeFinished] when the drag ends. The
     * position comes in as [progress], so [content] (the player it belongs to) is not read here.
     */
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier = Modifier,
        content: PlayerContent,
        activeColor: Long,
        inactiveColor: Long,
        thumbColor: Long,
        progress: Float,
        enabled: Boolean,
        onValueChange: (Float) -> Unit,
        onValueChangeFinished: () -> Unit,
    ) {
        // Out-of-range progress, such as 1.2 or -0.1, is drawn at the track's ends. onValueChange
        // still receives the slider's own 0 to 1 values. Each Long is reinterpreted bit for bit as
        // a packed Compose Color, so callers pass Color.value converted to Long.
        Slider(
            value = progress.coerceIn(0f, 1f),
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            onValueChangeFinished = onValueChangeFinished,
            colors = SliderDefaults.colors(
                thumbColor = Color(thumbColor.toULong()),
                activeTrackColor = Color(activeColor.toULong()),
                inactiveTrackColor = Color(inactiveColor.toULong()),
            ),
        )
    }
}
