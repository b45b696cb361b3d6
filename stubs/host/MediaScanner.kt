// Stand-in for the device's media scanner (MediaScannerConnection.scanFile): Robolectric's own
// shadow only records the paths, while a device reads each file's tags into its media store row
// and then calls the listener back. This one does so at once, on the media store of
// MediaStoreProvider; the start launcher and the tests install it as a Robolectric shadow.
package host

import android.content.ContentUris
import android.content.Context
import android.media.MediaScannerConnection
import android.media.MediaScannerConnection.OnScanCompletedListener
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

@Implements(MediaScannerConnection::class)
class MediaScanner {
    companion object {
        /**
         * For each path: the title, artist and album of the file's tags replace those of its row
         * (a file without a row, or gone, changes nothing), then [callback] gets the row's URI.
         */
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>?, mimeTypes: Array<String>?, callback: OnScanCompletedListener?) {
            val audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            // mimeTypes is never read, and a path with no row gets a null URI, where the device's
            // scanner inserts a row for the new file.
            for (path in paths ?: return) {
                val file = File(path)
                val id = context.contentResolver.query(audio, arrayOf("_id"), "_data = ?", arrayOf(file.absolutePath), null)
                    ?.use { if (it.moveToFirst()) it.getLong(0) else null }
                val uri = id?.let { ContentUris.withAppendedId(audio, it) }
                if (uri != null && file.isFile) context.contentResolver.update(uri, MediaStoreProvider.tagValues(file), null, null)
                callback?.onScanCompleted(path, uri)
            }
        }
    }
}
