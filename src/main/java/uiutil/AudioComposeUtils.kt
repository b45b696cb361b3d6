/*
 * Writes the given size into the int state that its caller passes and owns.
 */
package uiutil

import androidx.compose.runtime.MutableIntState

/** The player sheet's size step: [onSizeChanged] moves the sheet's size state to [size]. */
object AudioComposeUtils {
    @JvmStatic
    fun onSizeChanged(size: Int, state: MutableIntState) {
        state.intValue = size
    }
}
