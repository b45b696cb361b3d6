package m8

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha) on the packed Color value. */
internal fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
