/*
 * A grouping strategy that buckets the local audio list by album text, wraps each bucket as a
 * collection with prefilled filters, and then passes the result through the shared
 * groupCollections step.
 */
package grouping

import app.audio.AudioRepository
import compat.toArrayListCompat
import re.solace.solacesdk.content.model.AudioCollection
import util.prefilledFilters

/** Groups the device's audio by album; the group's id carries the folder-group prefix. */
data object ModeAll : GroupingStrategy() {
    @JvmField
    val instance: ModeAll = this

    override suspend fun group(repo: AudioRepository): List<AudioCollection> {
        // groupBy keeps the albums in first-seen order and keeps the original order within each
        // album, so identical album text from different artists merges into one group.
        val groups = repo.localCollection.value.internalBaseCollection.groupBy { it.album }
        val groupedCollections = groups.map { (album, audios) ->
            AudioCollection("││album│$album", album, audios.toArrayListCompat())
        }.prefilledFilters()
        return groupCollections(groupedCollections, repo)
    }

    override fun isFlat(): Boolean = false

    override fun getSortOrder(): Int = 2

    override fun toString(): String = "Album"
}
