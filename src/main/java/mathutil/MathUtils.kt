package mathutil

import androidx.compose.ui.graphics.Color

object MathUtils {
    /** The colour with [alpha], as its packed value. */
    @JvmStatic fun withAlpha(color: Color, alpha: Float): ULong = color.copy(alpha = alpha).value
}
