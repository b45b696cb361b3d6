/*
 * Answers media session requests by matching ids or text against the repository and playing
 * through AppSettings; each function returns quietly when nothing matches.
 */
package app.search

import app.audio.AudioRepository
import app.browse.toMediaItem
import app.media2.AppSettings
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import util.PaddingModifiers

/** What the media session asks of the library: play by media id, play by spoken or typed text, one item by id. */
object AudioSearch {
    /**
     * Plays what [mediaId] names in the browse tree: a track's id plays that track within the
     * device's tracks; "playlist|<id>" (or an artist's, album's or folder's "kind|<id>") plays that
     * stored collection from its first track.
     */
    suspend fun loadPlaylist(mediaId: String?, repository: AudioRepository) {
        if (mediaId == null) return
        // A present id means a stored collection; without one, kind itself is taken as a track id.
        val (kind, id) = PaddingModifiers.split(mediaId)
        if (id != null) {
            val playlist = repository.loadCollection(id) ?: return
            // The first item must be a Media.Audio or the cast throws; a collection with nothing
            // playable plays nothing.
            if (playlist.hasPlayableItems()) AppSettings.instance().play(playlist, playlist.firstItem() as Media.Audio)
            return
        }
        val local = repository.localCollection.value
        // A track id that is not a number, or matches no track, plays nothing.
        local.byId(kind)?.let { AppSettings.instance().play(local, it) }
    }

    /**
     * Plays the first of the device's tracks whose title, artist or album holds [query] (any case);
     * an empty query plays the first track.
     */
    suspend fun select(query: String?, repository: AudioRepository) {
        val local = repository.localCollection.value
        val text = query.orEmpty().trim()
        // First match in list order wins: query rain picks the first audio whose name, artist or
        // album contains Rain, rain or RAIN.
        val found = local.playableItems().filterIsInstance<Media.Audio>().firstOrNull {
            text.isEmpty() || listOf(it.name, it.artist, it.album).any { field -> field.contains(text, ignoreCase = true) }
        }
        found?.let { AppSettings.instance().play(local, it) }
    }

    /** Answers [result] with the track whose id is [mediaId], or null. */
    suspend fun fetchItem(mediaId: String?, repository: AudioRepository, result: J1.g_2) {
        // A null id or no matching track sends null.
        result.sendResult(mediaId?.let { repository.localCollection.value.byId(it) }?.toMediaItem())
    }

    /**
     * Ids compare as ints: 42 as text finds the track with id 42.
     */
    private fun AudioCollection.byId(mediaId: String): Media.Audio? =
        mediaId.toIntOrNull()?.let { id -> internalBaseCollection.firstOrNull { it.id == id } }
}
