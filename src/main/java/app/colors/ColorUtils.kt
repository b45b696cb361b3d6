package app.colors

import androidx.compose.ui.graphics.Color

/** Colour helpers on packed colour values (a Color's raw value). */
object ColorUtils {
    /** The packed colour with its alpha set to [alpha]. */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
