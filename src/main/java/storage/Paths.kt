package storage

import app.actions.BackupPaths
import java.io.File

/** The app's working folders on shared storage. */
object Paths {
    /** Scratch files that startup clears ("temp" in the app's folder). */
    @JvmStatic
    val tempDir: String
        get() = File(BackupPaths.directory, "temp").absolutePath
}
