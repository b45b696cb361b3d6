package color

import androidx.compose.ui.graphics.Color

/** Colours built as the decompiled code builds them. */
object Colors {
    /** Color(argb): the colour of a 32-bit ARGB value. */
    @JvmStatic fun fromArgb(argb: Long): Color = Color(argb)
}
