/*
 * Wraps a path name as both a File and its raw string, and can add up file sizes under a directory
 * recursively.
 */
package app.actions

import java.io.File

class StoragePath(pathName: String) {
    @JvmField
    val file: File = File(pathName)
    val path: String = pathName

    companion object {
        fun directorySize(file: File): Long {
            var size = 0L
            val files = file.listFiles()
            // A null from listFiles, as for a plain file or an unreadable directory, adds nothing
            // to the size.
            if (files != null) {
                for (child in files) {
                    size += if (child.isFile) child.length() else directorySize(child)
                }
            }
            return size
        }
    }
}
