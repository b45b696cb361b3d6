/*
 * Gives the app's files directory as an absolute path, read from the app context on every call.
 */
package app.storage

import app.core.AppContext

object PathProvider {
    /** The app's files directory; its parent is the app's data directory (shared_prefs sits there). */
    @JvmStatic
    fun getDataDirPath(): String = AppContext.get().filesDir.absolutePath
}
