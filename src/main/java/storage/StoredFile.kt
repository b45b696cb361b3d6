/*
 * Wraps the path in a File once, at construction; building the File touches no storage.
 */
package storage

import java.io.File

/** A file found in one of the app's folders, by its absolute path. */
class StoredFile(path: String) {
    val file: File = File(path)
}
