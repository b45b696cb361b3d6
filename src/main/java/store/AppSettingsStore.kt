/*
 * Clears the shared MediaController.instance, so any later read of it sees null until something
 * sets it again.
 */
package store

import re.solace.solacesdk.content.MediaController

/** The engine singleton's holder as the quitting service sees it. */
object AppSettingsStore {
    /** Forgets the engine, so that nothing reaches the released one before the process ends. */
    @JvmStatic
    fun clear() {
        MediaController.instance = null
    }
}
