/*
 * Passes a Modifier through Compose UI's own clipToBounds or clip(shape) extension and returns the
 * resulting chain; the Modifier passed in is left as it was.
 */
package composeext

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

/** Compose UI's Modifier.clipToBounds and Modifier.clip(shape) under the names the collapsing toolbar and BackgroundKt's corner call. */
object ComposeExtensions {
    @JvmStatic fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
