/*
 * Returns the colour with its alpha replaced, as the raw bits of its packed value held in a Long.
 */
package color

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha), packed as the decompiled callers pass colours on. */
object ColorUtils {
    @JvmStatic fun withAlpha(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()
}
