/*
 * Queries the device media store for audio files, fills gaps in each row from metadata loaded from
 * the file, and publishes the result as an AudioCollection. collectAudio picks a content URI and
 * filter for the media type, reads every cursor row on the calling coroutine, builds each
 * Media.Audio in an async block on the IO dispatcher, and awaits them all. Each resulting item is
 * then wrapped in an AudioTransaction and sent through stateHolder before the collection field is
 * replaced. A SecurityException from the query ends collection early instead of failing the call.
 */
package app.content.sync

import android.os.Build
import android.provider.MediaStore
import app.effects.ContentResolverProvider
import app.library.CollectionCard
import app.media2.AppSettings
import app.media2.MediaFileUtils
import app.playback.DependencyProvider
import app.resources2.AppModules
import app.strings.resolve
import app.util.toArrayListCompat
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.ImageCollection
import re.solace.solacesdk.content.model.Media
import re.solace.solacesdk.content.model.VideoCollection

class MediaLibrary {
    /**
     * Starts as an empty AudioCollection and is replaced only at the end of a collectAudio call
     * that completes; if the call throws, the previous value stays.
     */
    var collection = AudioCollection()
    /**
     * The DependencyProvider initializer runs at most once, on the first read of value, and
     * SYNCHRONIZED mode keeps concurrent first reads on one instance.
     */
    val stateHolder = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyProvider(7)
    )

    suspend fun collectAudio() {
        val result = coroutineScope {
            val kClass = Media.Audio::class

            // From API 29 the external volume URI is requested by name; older releases use the
            // fixed EXTERNAL_CONTENT_URI constant.
            val uri = if (kClass == Media.Audio::class) {
                if (Build.VERSION.SDK_INT >= 29) MediaStore.Audio.Media.getContentUri("external") else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            } else if (kClass == Media.Image::class) {
                if (Build.VERSION.SDK_INT >= 29) MediaStore.Images.Media.getContentUri("external") else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else {
                if (Build.VERSION.SDK_INT >= 29) MediaStore.Video.Media.getContentUri("external") else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }

            val projection = arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.TITLE,
                MediaStore.MediaColumns.DURATION,
                MediaStore.MediaColumns.ARTIST,
                MediaStore.MediaColumns.ALBUM
            )

            // Audio rows must last over 200 and have no "record" in their path, so a 150-long clip
            // or a file under a recordings folder is excluded; video keeps only the duration test
            // and other types are unfiltered.
            val selection = when {
                kClass == Media.Audio::class -> {
                    "${MediaStore.MediaColumns.DURATION} > 200 AND ${MediaStore.MediaColumns.DATA} NOT LIKE '%record%'"
                }

                kClass == Media.Video::class -> {
                    "${MediaStore.MediaColumns.DURATION} > 200"
                }

                else -> null
            }

            // If the SecurityException is thrown partway through the rows, the deferreds already
            // added are still awaited below, so the collection holds the rows read before the
            // failure.
            val deferredItems: MutableList<Deferred<*>> = ArrayList()
            try {
                // Gets the contentResolver if the app has permission
                val cursor = ContentResolverProvider.contentResolver().query(
                    uri, projection, selection, null, null
                )
                // Cycle through all files
                cursor?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val id =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                                .toInt()
                        // A null path becomes an empty string so the metadata load and the
                        // file-name fallback below always get a non-null value.
                        val path =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)) ?: ""

                        // Metadata is loaded synchronously for every row before its async block
                        // starts; a result of another type throws ClassCastException, which the
                        // SecurityException handler does not catch.
                        val meta = AppSettings.mediaController().loadMetadata(path) as AudioMetadata

                        // Get the column data
                        val title = MediaFileUtils.firstNonDefault(
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.TITLE)),
                            meta.title,
                            path.substringAfterLast('/').substringBeforeLast(".")
                        )
                        // A missing duration becomes 0L, while a non-numeric string throws
                        // NumberFormatException.
                        val duration =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DURATION))
                                ?.toLong() ?: 0L
                        val artist = MediaFileUtils.firstNonDefault(
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.ARTIST)),
                            meta.artist,
                            "<unknown>"
                        )
                        val album = MediaFileUtils.firstNonDefault(
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.ALBUM)),
                            meta.album,
                            "<unknown>"
                        )

                        // The async block only builds the item; because it runs inside
                        // coroutineScope, a failure in any one block cancels the whole scope.
                        val deferred = async(Dispatchers.IO) {
                            Media.Audio(
                                id,
                                path,
                                title,
                                duration,
                                artist,
                                album
                            )
                        }
                        deferredItems.add(deferred)
                    }
                }
            } catch (exception: SecurityException) {
                // Without storage permission the collection stays empty
            }

            when {
                // awaitAll keeps cursor order, and an empty list of deferreds yields an empty
                // collection under the "local" id.
                kClass == Media.Audio::class -> {
                    AudioCollection(
                        "local",
                        CollectionCard.titleResource().resolve(),
                        deferredItems.awaitAll().toArrayListCompat()
                    )
                }
                kClass == Media.Image::class -> {
                    ImageCollection(
                        "local",
                        AppModules.imageTitle.resolve(),
                        deferredItems.awaitAll().toArrayListCompat()
                    )
                }
                kClass == Media.Video::class -> {
                    VideoCollection(
                        "local",
                        AppModules.videoTitle.resolve(),
                        deferredItems.awaitAll().toArrayListCompat()
                    )
                }
                else -> throw IllegalArgumentException()
            }
        } as AudioCollection

        // Null entries are dropped, and every remaining item is sent through the state holder
        // before collection is assigned.
        result.items.filterNotNull().forEach { audio ->
            (stateHolder.value as r5.Q_2).t(
                AudioTransaction(audio as Media.Audio, 2)
            )
        }
        collection = result
    }
}
