package app.state

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTheme
import app.resources.IconResources
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The preview indicator's icon (AudioPlayerContent kind 1, StateContent kind 11, the only kind the
 * first commit builds): pause while the preview plays, play otherwise, as the filter editor draws it.
 */
@Suppress("UNUSED_PARAMETER")
fun StateContent(kind: Int, playing: MutableState<Boolean>): @Composable BoxScope.() -> Unit = {
    Icon(
        painter = painterResource((if (playing.value) IconResources.iconPause else IconResources.iconPlay).value as DrawableResource),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = AppTheme.invertedColor,
    )
}
