/*
 * Computes the absolute path of a fixed folder under the external storage root once, on first
 * read, and returns the same string afterwards; nothing here creates the folder.
 */
package app.actions

import android.os.Environment
import java.io.File

/** Where the app keeps its own folder on shared storage ("ecalos"), which holds the old bu.xml backup. */
object BackupPaths {
    @JvmStatic
    val directory: String by lazy {
        @Suppress("DEPRECATION")
        File(Environment.getExternalStorageDirectory(), "ecalos").absolutePath
    }
}
