/*
 * Sums the lengths of every regular file below a path, walking subdirectories recursively. It
 * formats the total with the platform's short file-size formatter using the app context. The cache
 * and data objects share that code unchanged.
 */
package app.storage

import android.text.format.Formatter
import app.core.AppContext
import java.io.File

/** Total size in bytes of the files under [path]. */
private fun directorySize(path: String): Long =
    File(path).walkTopDown().filter { it.isFile }.sumOf { it.length() }

/** The cache directory's size, formatted for display. */
object CacheDirectory {
    @JvmStatic fun formattedSize(path: String): String = Formatter.formatShortFileSize(AppContext.get(), directorySize(path))
}

/** The data directory's size, formatted for display. */
object DataDirectory {
    @JvmStatic fun formattedSize(path: String): String = Formatter.formatShortFileSize(AppContext.get(), directorySize(path))
}
