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

/** The audio screens' helpers that the decompiled callers reach by this name (Java included). */
object AudioComposeUtils {
    /** The collection reload under the name that the media3 startup and file checks call it by. */
    @JvmStatic
    fun refresh(host: AudioCollectionHost, mode: Int) = CollectionQueries.reload(host, mode)

    /**
     * A settings row: [title] over a smaller [subtitle], the whole row taking the click while
     * [enabled]; a disabled row is drawn faded.
     */
    @JvmStatic
    @Composable
    fun TitleSubtitle(enabled: Boolean, title: String, subtitle: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
        Column(
            modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClick)
                .alpha(if (enabled) 1f else 0.5f)
                .padding(vertical = 8.dp)
        ) {
            Text(title, color = colors().o, style = AppTypography.TitleSmall)
            Text(subtitle, color = colors().o.copy(alpha = 0.7f), style = AppTypography.TextSubtitle)
        }
    }
}
