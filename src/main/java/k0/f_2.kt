package k0

import androidx.compose.ui.geometry.Size

/** Compose UI's Size members under the names the decompiled code calls; b is the height. */
object f_2 {
    @JvmStatic
    fun b(size: Size): Float = size.height
}
