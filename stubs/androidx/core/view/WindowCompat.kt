// Stand-in for androidx.core:core (AAR, not served): WindowCompat.
package androidx.core.view

import android.view.Window

object WindowCompat {
    /** false lets the content draw behind the system bars (edge to edge). */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
}
