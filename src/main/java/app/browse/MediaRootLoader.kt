/*
 * Fills the given list with the five browsable root entries of the media library: songs,
 * playlists, artists, albums and folders. They are appended in that order, after any items already
 * present. Each entry is built the same way: an id string of the form "<category>|null", the same
 * label in b and c, and an icon URI made from a drawable with the app context. The built
 * description is then wrapped in a MediaItem.
 */
package app.browse

import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.d_2
import app.effects.ContentResolverProvider
import app.resources2.AppModules
import app.core.AppContext
import collections.CollectionCard
import re.solace.sol.R
import resources.StringResources

object MediaRootLoader {
    @JvmStatic
    suspend fun loadRootChildren(browsable: ArrayList<MediaItem>) {
        // FLAG_BROWSABLE lets a media browser client open the entry to list its children instead
        // of playing it.
        browsable.add(MediaItem(
            d_2().apply {
                a = "all_songs|null"
                // Songs takes its label from AppModules; the other four take theirs from
                // CollectionCard.
                b = StringResources.getString(AppModules.songsLabel.value)
                c = StringResources.getString(AppModules.songsLabel.value)
                f = ContentResolverProvider.drawableUri(AppContext.get(), R.drawable.ic_library_music_24px)
            }.a(), MediaItem.FLAG_BROWSABLE))

        browsable.add(MediaItem(
        d_2().apply {
                a = "all_playlist|null"
                b = StringResources.getString(CollectionCard.playlistsLabel())
                c = StringResources.getString(CollectionCard.playlistsLabel())
                f = ContentResolverProvider.drawableUri(AppContext.get(), R.drawable.ic_queue_music_24px)
            }.a(), MediaItem.FLAG_BROWSABLE))

        browsable.add(MediaItem(
        d_2().apply {
                a = "all_artists|null"
                b = StringResources.getString(CollectionCard.artistsLabel())
                c = StringResources.getString(CollectionCard.artistsLabel())
                f = ContentResolverProvider.drawableUri(AppContext.get(), R.drawable.ic_artist_24px)
            }.a(), MediaItem.FLAG_BROWSABLE))

        browsable.add(MediaItem(
        d_2().apply {
                a = "all_album|null"
                b = StringResources.getString(CollectionCard.albumsLabel())
                c = StringResources.getString(CollectionCard.albumsLabel())
                f = ContentResolverProvider.drawableUri(AppContext.get(), R.drawable.ic_album_24px)
            }.a(), MediaItem.FLAG_BROWSABLE))

        // Folders is the last root entry, so a category added below it appears after folders.
        browsable.add(MediaItem(
        d_2().apply {
                a = "all_folders|null"
                b = StringResources.getString(CollectionCard.foldersLabel())
                c = StringResources.getString(CollectionCard.foldersLabel())
                f = ContentResolverProvider.drawableUri(AppContext.get(), R.drawable.ic_folder_24px)
            }.a(), MediaItem.FLAG_BROWSABLE))
    }
}
