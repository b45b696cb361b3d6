/*
 * Empties each preference file found as an XML file in the app's shared_prefs directory.
 */
package app.prefs

import android.content.Context
import app.core.AppContext
import java.io.File

object AppPrefs {
    /** Clears every preference file of the app (the reset in the drawer). */
    @JvmStatic
    fun clearAll() {
        val context = AppContext.get()
        // orEmpty turns a null from listFiles, such as a missing directory, into nothing to clear.
        val files = File(context.applicationInfo.dataDir, "shared_prefs").listFiles().orEmpty()
        for (file in files) {
            if (file.name.endsWith(".xml")) {
                // commit writes synchronously; the files are emptied, not deleted.
                context.getSharedPreferences(file.name.removeSuffix(".xml"), Context.MODE_PRIVATE).edit().clear().commit()
            }
        }
    }
}
