/*
 * Helpers around the app's ContentResolver and MediaStore: copying a local file into a content
 * URI, deleting a URI, finding a URI's _data file path and listing the genres of an audio id. The
 * copy and delete helpers suspend until MediaScannerConnection reports back. They do this by
 * handing their continuation to ScanCompletedListener, which then resumes them.
 */
package app.media2

import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import app.actions.StoragePath
import app.effects.ContentResolverProvider
import app.util.deleteDirectory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.io.FileInputStream
import java.io.FileOutputStream
import re.solace.solacesdk.content.model.Media
import app.core.AppContext

object MediaFileUtils {
    /**
     * Picks a unless it is null or equal to default, then b, then default. For example,
     * ("x","y","d") gives "x", ("d","y","d") gives "y" and (null,null,"d") gives "d".
     */
    fun firstNonDefault(a: String?, b: String?, default: String): String {
        if (a == null) return b ?: default
        if (a == default) return b ?: default
        return a
    }

    /**
     * Resumes with false right away when no output stream opens. Otherwise resuming is left to
     * ScanCompletedListener, which receives 1.
     */
    suspend fun copyFileToUri(uri: Uri, storage: StoragePath) = suspendCoroutine {
        val output = ContentResolverProvider.get().openOutputStream(uri, "rw")
        if (output == null) {
            it.resume(false)
            return@suspendCoroutine
        }
        output.use { outputStream ->
            // Clear the existing content before writing the new file
            (outputStream as FileOutputStream).channel.truncate(0L)
            FileInputStream(storage.file).use { inputStream ->
                inputStream.copyTo(outputStream)
            }
            MediaScannerConnection.scanFile(AppContext.get(), arrayOf(getDataPath(uri)), null, ScanCompletedListener(it, 1))
        }
    }

    suspend fun deleteAndScan(uri: Uri, media: Media) = suspendCoroutine {
        // The path is read before the row is deleted, because querying the URI afterwards would
        // find no _data value and give "".
        val delete = arrayOf(getDataPath(uri))
        ContentResolverProvider.get().delete(uri, null, null)
        // Internal media also has its file's directory removed from storage.
        if (media.isInternal()) {
            deleteDirectory(StoragePath(media.file()))
        }
        MediaScannerConnection.scanFile(AppContext.get(), delete, null, ScanCompletedListener(it, 0))
    }

    /**
     * Never returns null: a null cursor, an empty cursor or a null column all give "", and
     * getColumnIndexOrThrow throws if the provider has no _data column.
     */
    fun getDataPath(uri: Uri): String {
        val query = ContentResolverProvider.get().query(uri, arrayOf("_data"), null, null, null) ?: return ""
        query.use { cursor ->
            return if (cursor.moveToFirst()) {
                val columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data")
                if (cursor.isNull(columnIndexOrThrow)) "" else cursor.getString(columnIndexOrThrow) ?: ""
            } else ""
        }
    }

    /**
     * Treats i as an audio id and returns an empty array when there is no genres URI or no name
     * column. A null genre name becomes "".
     */
    fun getGenreNames(i: Int): Array<String> {
        val arrayList = ArrayList<String>()
        val genresUri = MediaStore.Audio.Genres.getContentUriForAudioId("external", i) ?: return arrayOf()
        val query = ContentResolverProvider.get().query(genresUri, arrayOf("name"), null, null, null)
            ?: return arrayList.toTypedArray()
        query.use { cursor ->
            val columnIndex = cursor.getColumnIndex("name")
            if (columnIndex == -1) return arrayOf()
            while (cursor.moveToNext()) {
                val string = cursor.getString(columnIndex)
                val str = string ?: ""
                arrayList.add(str)
            }
        }
        return arrayList.toTypedArray()
    }
}
