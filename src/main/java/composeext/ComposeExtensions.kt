package composeext

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/** Compose UI's Modifier.clipToBounds under the name the collapsing toolbar calls. */
object ComposeExtensions {
    @JvmStatic fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
}
