/*
 * Returns a copy of the colour with its alpha replaced and leaves the colour passed in unchanged.
 */
package m8

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha) under the readable name the export progress uses. */
object ColorUtils {
    @JvmStatic fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
