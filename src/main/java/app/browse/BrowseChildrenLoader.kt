/*
 * Turns a parent id into its child media items and passes them to the callback. The id is split
 * into a type and an optional id, and the code branches on the type. Single-group types find the
 * first group whose id matches and map its tracks. The "all_" types build one item per group
 * concurrently and await them all. Any other type lists every track from the local and ambient
 * collections. The item list starts empty on each call.
 */
package app.browse

import android.support.v4.media.MediaBrowserCompat.MediaItem
import app.audio.AudioRepository
import app.resources2.StringEntryFactoryC
import app.ui.screen.WrappedLambda
import grouping.FolderStrategy
import grouping.ModeAll
import grouping.ModeOne
import grouping.StandardStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import util.PaddingModifiers

class BrowseChildrenLoader(
    private val parentId: String,
    private val callback: WrappedLambda,
    private val dataSource: StringEntryFactoryC,
    private val musicLibrary: AudioRepository,
) {

    /**
     * As an extension on CoroutineScope, the async children run in the caller's scope. awaitAll
     * suspends until every child finishes, and a failure in any child propagates to the caller.
     */
    suspend fun CoroutineScope.load() {
        val items = arrayListOf<MediaItem>()
        // The id part may be null. The single-group branches below then return early.
        val (mediaType, id) = PaddingModifiers.split(parentId)

        // Polls in 300 ms steps while the condition is not met
        while (!true) {
            delay(300L)
        }

        when (mediaType) {
            "root" -> {
                MediaRootLoader.loadRootChildren(items)
                callback.invoke(items)
            }

            "artist" -> {
                // With no id, the method returns before invoking the callback, so the caller
                // receives no result for this request.
                if (id == null) return
                // The tracks of the first group whose id matches; none when nothing matches.
                ModeOne.group(musicLibrary)
                    .firstOrNull { it.id == id }
                    ?.audios?.map { it.toMediaItem() }
                    ?.let { items.addAll(it) }

                callback.invoke(items)
            }

            "folder" -> {
                if (id == null) return
                // This is the same first-match lookup as the artist branch, but over folder
                // groups.
                FolderStrategy.group(musicLibrary)
                    .firstOrNull { it.id == id }
                    ?.audios?.map { it.toMediaItem() }
                    ?.let { items.addAll(it) }

                callback.invoke(items)
            }

            "all_album" -> {
                // This starts one async load per album group. awaitAll keeps the group order
                // rather than completion order: with three groups, the results come back in those
                // three positions even if the second finishes first.
                val deferredItems = ModeAll.group(musicLibrary).map { collection ->
                    async {
                        AlbumContentLoader(collection).load()
                    }
                }
                items.addAll(deferredItems.awaitAll())
                callback.invoke(items)
            }

            "album" -> {
                if (id == null) return
                // This is the same first-match lookup as the artist branch, but over album groups.
                ModeAll.group(musicLibrary)
                    .firstOrNull { it.id == id }
                    ?.audios?.map { it.toMediaItem() }
                    ?.let { items.addAll(it) }

                callback.invoke(items)
            }

            "all_playlist" -> {
                val deferredItems = StandardStrategy.group(musicLibrary).map { collection ->
                    async {
                        PlaylistContentLoader(collection).load()
                    }
                }
                items.addAll(deferredItems.awaitAll())
                callback.invoke(items)
            }

            "all_artists" -> {
                val deferredItems = ModeOne.group(musicLibrary).map { collection ->
                    async {
                        ArtistContentLoader(collection).load()
                    }
                }
                items.addAll(deferredItems.awaitAll())
                callback.invoke(items)
            }

            "all_folders" -> {
                val deferredItems = FolderStrategy.group(musicLibrary).map { collection ->
                    async {
                        FolderContentLoader(collection).load()
                    }
                }
                items.addAll(deferredItems.awaitAll())
                callback.invoke(items)
            }

            "playlist" -> {
                if (id == null) return
                // This is the same first-match lookup as the artist branch, but over playlist
                // groups.
                StandardStrategy.group(musicLibrary)
                    .firstOrNull { it.id == id }
                    ?.audios?.map { it.toMediaItem() }
                    ?.let { items.addAll(it) }

                callback.invoke(items)
            }

            else -> {
                // Local tracks come before ambient ones. A track present in both collections is
                // kept twice and yields two items.
                val deferredItems = (
                    musicLibrary.localCollection.value.audios +
                        musicLibrary.ambientCollection.value.audios
                ).map { audio ->
                    async {
                        AudioLoader(audio).load()
                    }
                }
                items.addAll(deferredItems.awaitAll())
                callback.invoke(items)
            }
        }
    }
}
