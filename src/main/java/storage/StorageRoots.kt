/*
 * Both functions read the primary external storage directory's absolute path anew on each call, so
 * rootDir and baseDir always return the same string.
 */
package storage

import android.os.Environment

/** The primary shared storage, under which the app keeps its own folder and the media folders. */
object StorageRoots {
    @JvmStatic
    fun rootDir(): String = Environment.getExternalStorageDirectory().absolutePath

    @JvmStatic
    fun baseDir(): String = Environment.getExternalStorageDirectory().absolutePath
}
