/*
 * Copies the text at the lazily supplied backup path into bu.xml under the storage directory,
 * creating that file first if needed. It then sets the "m" flag in the shared preferences to mark
 * the migration done.
 */
package app.prefs

import app.actions.BackupPaths
import app.monetize.AppValueSupplier
import java.io.File
import storage.StorageDirs

object PreferenceMigration {

    /**
     * The lazy delegate computes the path once, on first use, and PreferenceStore reads the same
     * instance.
     */
    val backupPath = lazy { AppValueSupplier(28).invoke() as String }

    fun migrateBackup() {
        val oldPath = BackupPaths.directory
        val oldFile = File(StorageDirs.directoryPath(), "bu.xml")

        if (!oldFile.exists()) {
            val parent = oldFile.parentFile
            parent?.mkdirs()
            oldFile.createNewFile()
        }

        val newPath = backupPath.value
        val newFile = File(newPath)
        if (newFile.exists()) {
            try {
                // Read and write failures are ignored, so the "m" flag is set even when the copy
                // fails.
                oldFile.writeText(newFile.readText())
            } catch (e: Exception) {
            }
        }

        PreferencesHolder.preferences.putBoolean("m", true)
    }
}
