/*
 * Exposes Compose's Color-to-ARGB conversion as a static method that Java callers can reach.
 */
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Color.toArgb under the name the decompiled callers use. */
object ColorConversions {
    @JvmStatic fun toArgb(color: Color): Int = color.toArgb()
}
