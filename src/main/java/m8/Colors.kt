package m8

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha) on the packed Color value. */
internal fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** The packed value of a boxed Color, for Java callers. */
internal fun packed(color: Any): Long = (color as Color).value.toLong()
