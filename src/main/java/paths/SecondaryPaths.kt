/*
 * Finds a storage volume root by walking four folders up from an app-specific files directory,
 * falling back to StorageRoots.
 */
package paths

import app.core.AppContext

/** A removable (secondary) storage volume, or the primary one when the device has none. */
object SecondaryPaths {
    @JvmStatic
    fun baseDir(): String {
        val dirs = AppContext.get().getExternalFilesDirs(null)
        // Index 1 is the first secondary volume; a missing or null entry falls back to the primary
        // one at index 0.
        val dir = dirs.getOrNull(1) ?: dirs.getOrNull(0)
        // An app-specific folder sits at <volume>/Android/data/<package>/files: the volume is four up.
        return dir?.parentFile?.parentFile?.parentFile?.parentFile?.absolutePath
            ?: storage.StorageRoots.baseDir()
    }
}
