// Invented name for kotlin.io's file functions (the FilesKt facade, which Kotlin code can't name):
// p0 is File.deleteRecursively.
package O5

import java.io.File

object k_2 {
    @JvmStatic
    fun p0(file: File): Boolean = file.deleteRecursively()
}
