/*
 * Stops a range preview by pausing the shared media controller, then setting the given playing
 * state to false.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.media2.AppSettings
import app.resources2.AppModules

/** Ends a range preview: the controller pauses and [playing] is cleared. */
fun AppModules.collectControllerState(playing: MutableState<Boolean>) {
    AppSettings.mediaController().pause()
    playing.value = false
}
