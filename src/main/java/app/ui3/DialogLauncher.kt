/*
 * Opening is a single write to the given int state, which the screen reads to choose its dialog.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState

/** Opens a dialog by its number: the screen shows the dialog whose number its state holds. */
object DialogLauncher {
    fun start(dialog: Int, state: MutableIntState) {
        state.intValue = dialog
    }
}
