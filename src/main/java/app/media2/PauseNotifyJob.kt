/*
 * Passes false to the controller's engineState callback, if one is set.
 */
package app.media2

import re.solace.solacesdk.content.MediaController

suspend fun notifyPause(controller: MediaController) {
    controller.engineState?.invoke(false)
}
