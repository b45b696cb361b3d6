/*
 * deleteRecursively keeps going past entries it cannot remove and reports false if any remain.
 */
package app.util

import app.actions.StoragePath

/** Deletes the file or folder at [path] with everything under it; true when nothing is left. */
fun deleteDirectory(path: StoragePath): Boolean = path.file.deleteRecursively()

@JvmName("deleteDirectoryOf")
fun StoragePath.deleteDirectory(): Boolean = deleteDirectory(this)
