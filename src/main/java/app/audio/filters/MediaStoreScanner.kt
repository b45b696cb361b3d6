/*
 * Queries MediaStore for audio rows and turns each row into a Media.Audio, then gathers them into
 * a collection with id "local". The URI, selection and result type branch on a media type, but
 * that type is fixed to audio, so only the audio branches run. For each cursor row,
 * MediaFileUtils.firstNonDefault chooses among the column value, the file's metadata and a
 * fallback. Building each item runs in its own async job, and all jobs are awaited before
 * returning.
 */
package app.audio.filters

import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import app.convert.toImmutableList
import app.effects.ContentResolverProvider
import app.labels.getAudioName
import app.media2.MediaFileUtils
import app.resources2.AppModules
import app.text.loadString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.ImageCollection
import re.solace.solacesdk.content.model.Media
import re.solace.solacesdk.content.model.VideoCollection
import kotlin.reflect.KClass

class MediaStoreScanner {
    /**
     * The CoroutineScope receiver makes each async job a child of the caller's scope. The declared
     * return type is Any, though an AudioCollection is what comes back.
     */
    suspend fun CoroutineScope.scan(): Any {
        val type: KClass<out Media> = Media.Audio::class
        val producer = ArrayList<Deferred<Media.Audio>>()
        val uri = if (type == Media.Audio::class) {
            // On API 29 and later the "external" volume is queried by name, and older releases use
            // the fixed external content URI.
            if (Build.VERSION.SDK_INT >= 29) MediaStore.Audio.Media.getContentUri("external") else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        } else if (type == Media.Image::class) {
            if (Build.VERSION.SDK_INT >= 29) MediaStore.Images.Media.getContentUri("external") else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            if (Build.VERSION.SDK_INT >= 29) MediaStore.Video.Media.getContentUri("external") else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM
        )
        val selection = when (type) {
            // Drops rows whose duration is 200 or less and rows whose path contains "record". For
            // example, a 150 ms clip is excluded, and so is /sdcard/record/a.mp3.
            Media.Audio::class -> "${MediaStore.Audio.Media.DURATION} > 200 AND ${MediaStore.Audio.Media.DATA} NOT LIKE '%record%'"
            Media.Video::class -> "${MediaStore.Audio.Media.DURATION} > 200"
            else -> null
        }
        // Without media permission the scan ends with an empty collection
        try {
            val cursor: Cursor? = ContentResolverProvider.getResolver().query(uri, projection, selection, null, null)
            cursor?.use {
                while (it.moveToNext()) {
                    // _ID is read as a string and parsed to Int, so a non-numeric value throws.
                    val id = it.getString(it.getColumnIndex(MediaStore.Audio.Media._ID)).toInt()
                    // A null path becomes empty, and that empty path still goes to loadMetadata
                    // and to the filename fallback.
                    val data = it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATA)) ?: ""
                    val metadata = app.media2.AppSettings.mediaController().loadMetadata(data)
                    val title = MediaFileUtils.firstNonDefault(
                        it.getString(it.getColumnIndex(MediaStore.Audio.Media.TITLE)),
                        metadata.title,
                        data.substringAfterLast('/').substringBeforeLast(".", data.substringAfterLast('/'))
                    )
                    // A null duration becomes 0.
                    val duration =
                        it.getString(it.getColumnIndex(MediaStore.Audio.Media.DURATION))?.toLong()
                            ?: 0L
                    val artist = MediaFileUtils.firstNonDefault(
                        it.getString(it.getColumnIndex(MediaStore.Audio.Media.ARTIST)),
                        metadata.artist,
                        "<unknown>"
                    )
                    val album = MediaFileUtils.firstNonDefault(
                        it.getString(it.getColumnIndex(MediaStore.Audio.Media.ALBUM)),
                        metadata.album,
                        "<unknown>"
                    )
                    producer.add(
                        async(Dispatchers.Default) {
                            MediaItemFactory(id, data, title, duration, artist, album).create()
                        }
                    )
                }
            }
        } catch (e: SecurityException) {
        }
        // awaitAll suspends until every job completes, keeps the cursor order and rethrows a job's
        // failure.
        return when (type) {
            Media.Audio::class -> AudioCollection(
                "local",
                loadString(getAudioName()),
                producer.awaitAll().toImmutableList()
            )
            Media.Image::class -> ImageCollection(
                "local",
                loadString(AppModules.imageName),
                (producer.awaitAll() as List<Media.Image>).toImmutableList()
            )
            else -> VideoCollection(
                "local",
                loadString(AppModules.videoName),
                (producer.awaitAll() as List<Media.Video>).toImmutableList()
            )
        }
    }
}
