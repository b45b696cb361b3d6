// Stand-in for the device's media store (the "media" content provider that Android runs): under
// Robolectric no such provider exists, so the launcher and tests register this one. It keeps the
// external audio and images tables in an in-memory SQLite database and answers MediaStore queries
// on them (projection, selection, arguments and order as given); a track's genres table is empty.
package host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.FileNotFoundException
import android.provider.MediaStore
import java.io.File
import java.io.RandomAccessFile
import org.robolectric.Robolectric

class MediaStoreProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        // Only these columns exist, so a projection, selection or order naming another MediaStore
        // column, such as IS_MUSIC or DATE_ADDED, makes SQLite throw, where the device's table has
        // them.
        db.execSQL(
            "CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT, " +
                "duration INTEGER, artist TEXT, album TEXT, mime_type TEXT, _display_name TEXT, _size INTEGER)"
        )
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, mime_type TEXT, _display_name TEXT, _size INTEGER)")
        return true
    }

    /** The table of a media URI ("audio" or "images", as its second segment says). */
    private fun table(uri: Uri) = uri.pathSegments[1]

    /**
     * The volume segment is not checked, so internal and external URIs share one table, where the
     * device keeps the volumes apart.
     */
    private fun isMediaTable(uri: Uri) = uri.pathSegments.let { it.size == 3 && it[1] in setOf("audio", "images") && it[2] == "media" }

    private fun isGenres(uri: Uri) = uri.pathSegments.lastOrNull() == "genres"

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? =
        when {
            isGenres(uri) -> MatrixCursor(projection ?: arrayOf("name"))
            isMediaTable(uri) -> db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder)
            uri.pathSegments.size == 4 && uri.pathSegments[2] == "media" ->
                db.query(table(uri), projection, "_id = ?", arrayOf(uri.lastPathSegment), null, null, sortOrder)
            else -> null
        }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (!isMediaTable(uri)) return null
        val id = db.insert(table(uri), null, values)
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = when {
        isMediaTable(uri) -> db.update(table(uri), values, selection, selectionArgs)
        uri.pathSegments.size == 4 -> db.update(table(uri), values, "_id = ?", arrayOf(uri.lastPathSegment))
        else -> 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = when {
        isMediaTable(uri) -> db.delete(table(uri), selection, selectionArgs)
        uri.pathSegments.size == 4 -> db.delete(table(uri), "_id = ?", arrayOf(uri.lastPathSegment))
        else -> 0
    }

    /**
     * Always null, where the device's media provider answers a MIME type for each media URI.
     */
    override fun getType(uri: Uri): String? = null

    /** A track's file (its DATA column) opened in [mode], as the media store opens an entry for a writer. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        // Looks the id up in the audio table whatever the URI names, so an images URI opens the
        // audio row of that id; the device opens the entry of the URI's own table.
        val path = db.query("audio", arrayOf("_data"), "_id = ?", arrayOf(uri.lastPathSegment), null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else null } ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    companion object {
        /** Registers the provider for the "media" authority in the running Robolectric host. */
        @JvmStatic
        fun register(): MediaStoreProvider =
            Robolectric.buildContentProvider(MediaStoreProvider::class.java).create(MediaStore.AUTHORITY).get()

        /**
         * Adds one row per audio file of [folder] (and its subfolders), as the device's media
         * scanner would: title, artist and album from the file's tags ([readTags]; the title is the
         * file name where it has none), the duration from a WAV header (other files get 0, which the
         * app's selection leaves out).
         */
        @JvmStatic
        fun MediaStoreProvider.addFolder(folder: File): Int {
            val files = folder.walkTopDown().filter { it.isFile && it.extension.lowercase() in setOf("wav", "mp3", "flac", "ogg") }
                .sortedBy { it.path }.toList()
            for (file in files) addFile(file)
            return files.size
        }

        @JvmStatic
        fun MediaStoreProvider.addFile(file: File, title: String? = null, artist: String? = null, album: String? = null): Uri? =
            insert(MediaStore.Audio.Media.getContentUri("external"), tagValues(file).apply {
                put(MediaStore.Audio.Media.DATA, file.absolutePath)
                title?.let { put(MediaStore.Audio.Media.TITLE, it) }
                put(MediaStore.Audio.Media.DURATION, wavDurationMs(file))
                artist?.let { put(MediaStore.Audio.Media.ARTIST, it) }
                album?.let { put(MediaStore.Audio.Media.ALBUM, it) }
            })

        /** A row's title, artist and album from the tags of [file] (the file name where it has no title). */
        @JvmStatic
        fun tagValues(file: File): ContentValues = readTags(file).let { tags ->
            ContentValues().apply {
                put(MediaStore.Audio.Media.TITLE, tags["INAM"] ?: file.nameWithoutExtension)
                put(MediaStore.Audio.Media.ARTIST, tags["IART"])
                put(MediaStore.Audio.Media.ALBUM, tags["IPRD"])
            }
        }

        /**
         * The title (INAM), artist (IART) and album (IPRD) tags of [file] where the engine stand-in
         * keeps them: a WAV file's LIST/INFO chunk, or the same chunk in "<file>.tags" beside
         * another file. None when the file has no such chunk.
         */
        @JvmStatic
        fun readTags(file: File): Map<String, String> {
            val tags = HashMap<String, String>()
            // A WAV file is one whose header gives it a length.
            val wav = wavDurationMs(file) > 0
            try {
                RandomAccessFile(if (wav) file else File(file.path + ".tags"), "r").use { raf ->
                    if (wav) raf.seek(12)
                    while (raf.filePointer + 8 <= raf.length()) {
                        val id = String(ByteArray(4).also { raf.readFully(it) })
                        val size = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
                        val next = raf.filePointer + size + (size and 1)
                        if (id == "LIST" && size >= 4 && String(ByteArray(4).also { raf.readFully(it) }) == "INFO") {
                            while (raf.filePointer + 8 <= next) {
                                val tag = String(ByteArray(4).also { raf.readFully(it) })
                                val n = Integer.reverseBytes(raf.readInt())
                                val end = raf.filePointer + n + (n and 1)
                                if (tag in setOf("INAM", "IART", "IPRD")) tags[tag] = String(ByteArray(n).also { raf.readFully(it) }, Charsets.UTF_8).trimEnd('\u0000')
                                raf.seek(end)
                            }
                        }
                        raf.seek(next)
                    }
                }
            } catch (e: Exception) {
            }
            return tags
        }

        /** The length of a PCM WAV file in milliseconds (from its fmt and data chunks), or 0. */
        @JvmStatic
        fun wavDurationMs(file: File): Long = try {
            RandomAccessFile(file, "r").use { raf ->
                val header = ByteArray(12)
                raf.readFully(header)
                if (String(header, 0, 4) != "RIFF" || String(header, 8, 4) != "WAVE") return 0L
                var byteRate = 0L
                while (raf.filePointer + 8 <= raf.length()) {
                    val id = ByteArray(4).also { raf.readFully(it) }
                    val size = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
                    when (String(id)) {
                        "fmt " -> {
                            val fmt = ByteArray(size.toInt()).also { raf.readFully(it) }
                            byteRate = (fmt[8].toLong() and 0xff) or ((fmt[9].toLong() and 0xff) shl 8) or
                                ((fmt[10].toLong() and 0xff) shl 16) or ((fmt[11].toLong() and 0xff) shl 24)
                        }
                        "data" -> return if (byteRate > 0) size * 1000 / byteRate else 0L
                        else -> raf.seek(raf.filePointer + size + (size and 1))
                    }
                }
                0L
            }
        } catch (e: Exception) {
            0L
        }
    }
}
