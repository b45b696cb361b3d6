/*
 * Builds a Media.Audio from fields that were already scanned, adding the genre names looked up by
 * the item's id as an immutable list.
 */
package app.audio.filters

import app.collect.immutableListOf
import app.media2.MediaFileUtils
import re.solace.solacesdk.content.model.Media

class MediaItemFactory(
    private val id: Int,
    private val filePath: String,
    private val traceName: String,
    private val lengthMs: Long,
    private val artistId: String,
    private val albumId: String,
) {
    suspend fun create(): Media.Audio {
        val genre = MediaFileUtils.getGenreNames(id)
        return Media.Audio(id, filePath, traceName, lengthMs, artistId, albumId, immutableListOf(*genre))
    }
}
