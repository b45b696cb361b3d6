/*
 * Resets the controller's player, copies getPosition into volumeState and then runs the callback.
 */
package app.media2

import androidx.compose.runtime.MutableState
import re.solace.solacesdk.content.MediaController

suspend fun refreshPositionState(controller: MediaController, callback: () -> Unit) {
    controller.resetPlayer()
    (controller.volumeState as MutableState<Double>).value = controller.getPosition()
    callback()
}
