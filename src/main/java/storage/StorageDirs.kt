/*
 * Gives Java callers a static function that returns BackupPaths.directory as it stands when read.
 */
package storage

import app.actions.BackupPaths

/** The app's folder on shared storage, as the preference migration names it. */
object StorageDirs {
    @JvmStatic
    fun directoryPath(): String = BackupPaths.directory
}
