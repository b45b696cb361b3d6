/*
 * Static modifier wrappers for Java callers.
 */
package shared

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.Dp

/** Modifier.scale(scale) and Modifier.clip(RoundedCornerShape(radius)). */
object ModifierHelpers {
    /**
     * A scale of 1 leaves the content unchanged; 0.5 halves it around its centre.
     */
    @JvmStatic fun scale(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)
    /**
     * Clips all four corners with the same radius.
     */
    @JvmStatic fun roundedClip(modifier: Modifier, radius: Dp): Modifier = modifier.clip(RoundedCornerShape(radius))
}
