package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/** Compose's Color functions on packed values: Color(argb) and compositeOver. */
object ColorMath {
    /** The packed Color of a 32-bit ARGB value, Color(argb). */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** [foreground] composited over [background]. */
    @JvmStatic fun compositeOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}

/** The same functions under the name the overscroll settings use. */
typealias ColorFactory = ColorMath
