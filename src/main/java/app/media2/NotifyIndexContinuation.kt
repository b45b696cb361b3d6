/*
 * Reports a new index to the controller's progressHandler first and then to the listener.
 */
package app.media2

import re.solace.solacesdk.content.MediaController

internal suspend fun MediaController.notifyIndexContinuation(newIndex: Int, listener: suspend (Int) -> Unit) {
    progressHandler(newIndex)
    listener.invoke(newIndex)
}
