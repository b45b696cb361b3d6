// Invented facade name x8.c_2; m0 is androidx.core.view.WindowCompat.setDecorFitsSystemWindows
// (stand-in in stubs/androidx/core/view); Z is the app's string of a confirm button's label.
package x8

import android.view.Window
import androidx.core.view.WindowCompat
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

object c_2 {
    @JvmStatic
    fun m0(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    /**
     * The label of the "save filter as" dialog's confirm button (FilterDialogLambda kind 0), to which
     * S5.a_2.Q's suffix is appended. The first commit does not say which string it is; save is
     * chosen, the action the button runs.
     */
    @JvmStatic
    fun Z(): StringResource = SharedRes.string("save")
}
