/*
 * Picks which of a track's texts a search compares.
 */
package search

import re.solace.solacesdk.content.model.Media

/** Which of a track's texts a search looks in: title, artist, album. */
class SearchOptions(
    val title: Boolean = true,
    val artist: Boolean = true,
    val album: Boolean = true
) {
    /**
     * The order is title, artist, album; SearchOptions(artist = false) yields the name, then the
     * album.
     */
    fun fieldsOf(audio: Media.Audio): List<String> = listOfNotNull(
        audio.name.takeIf { title },
        audio.artist.takeIf { artist },
        audio.album.takeIf { album }
    )
}
