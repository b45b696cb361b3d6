// Invented facade name x8.c_2; m0 is androidx.core.view.WindowCompat.setDecorFitsSystemWindows
// (stand-in in stubs/androidx/core/view).
package x8

import android.view.Window
import androidx.core.view.WindowCompat

object c_2 {
    @JvmStatic
    fun m0(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
