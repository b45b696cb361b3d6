/*
 * Turns a URI into a file path, and saves a copy of a stored file as a music track: it copies the
 * file, inserts a media store row, then suspends until the media scanner reports back through
 * MediaScanListener. toPath reads no file itself; it returns the URI's path or queries the content
 * resolver.
 */
package uris

import android.content.ContentValues
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.actions.MediaScanListener
import app.actions.StoragePath
import app.core.AppContext
import kotlinx.coroutines.suspendCancellableCoroutine
import storage.StorageRoots
import java.io.File
import kotlin.jvm.internal.Ref

object UriUtils {
    /** The file path behind a URI: a file URI's own path, else the media store's DATA column. */
    @JvmStatic
    fun toPath(uri: Uri?): String {
        // A null URI gives the empty string rather than throwing.
        if (uri == null) return ""
        // A URI with no scheme counts as a file URI, so a bare path such as /sdcard/a.mp3 comes
        // back unchanged.
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        // use closes the cursor on every exit, the early return included; a null cursor falls
        // through to the empty string.
        AppContext.get().contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            // Only the first row is read, and a null column value gives the empty string.
            if (it.moveToFirst()) return it.getString(0) ?: ""
        }
        return ""
    }

    /**
     * Copies [source] into the music folder under [name], enters it in the media store and waits
     * for the media scanner; returns the saved file's path.
     */
    @JvmStatic
    suspend fun saveTo(source: StoragePath, name: String): String {
        val context = AppContext.get()
        val dir = File(StorageRoots.baseDir(), Environment.DIRECTORY_MUSIC)
        // mkdirs' result is not checked: if the folder cannot be made, the copy below throws.
        dir.mkdirs()
        val target = File(dir, name)
        // overwrite = true replaces any file of the same name; copyTo throws if the source file
        // does not exist.
        source.file.copyTo(target, overwrite = true)
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(target.extension.lowercase()) ?: "audio/*"
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DATA, target.absolutePath)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.TITLE, target.nameWithoutExtension)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime)
        values.put(MediaStore.MediaColumns.SIZE, target.length())
        val result = Ref.ObjectRef<Uri>()
        // If the insert returns null, the file's own URI is used, so result never holds null.
        result.element = context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
            ?: Uri.fromFile(target)
        // Suspends until MediaScanListener, given the continuation and the result ref, resumes it;
        // whatever it resumes with is what this returns.
        return suspendCancellableCoroutine { continuation ->
            MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), arrayOf(mime),
                MediaScanListener(continuation, result))
        }
    }
}
