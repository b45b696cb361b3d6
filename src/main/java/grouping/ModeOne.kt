/*
 * A grouping strategy that buckets the local audio list by artist text, wraps each bucket as a
 * collection with prefilled filters, and then passes the result through groupCollections.
 */
package grouping

import app.audio.AudioRepository
import compat.toArrayListCompat
import re.solace.solacesdk.content.model.AudioCollection
import util.prefilledFilters

/** Groups the device's audio by artist; the group's id carries the folder-group prefix. */
data object ModeOne : GroupingStrategy() {
    @JvmField
    val instance: ModeOne = this

    override suspend fun group(repo: AudioRepository): List<AudioCollection> {
        // Tracks with identical artist text share one group; groupBy keeps the artists in
        // first-seen order and keeps each artist's tracks in their original order.
        val groups = repo.localCollection.value.internalBaseCollection.groupBy { it.artist }
        val groupedCollections = groups.map { (artist, audios) ->
            AudioCollection("││artist│$artist", artist, audios.toArrayListCompat())
        }.prefilledFilters()
        return groupCollections(groupedCollections, repo)
    }

    override fun isFlat(): Boolean = false

    override fun getSortOrder(): Int = 1

    override fun toString(): String = "Artist"
}
