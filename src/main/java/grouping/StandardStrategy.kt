/*
 * Lists every stored collection as a flat grouping with sort order 0. It leaves out the "local"
 * and "ambient" ids and every folder-built collection.
 */
package grouping

import app.audio.AudioRepository
import re.solace.solacesdk.content.model.AudioCollection
import util.prefilledFilters

data object StandardStrategy : GroupingStrategy() {
    @JvmField
    val instance: StandardStrategy = this

    override suspend fun group(repo: AudioRepository): List<AudioCollection> {
        return repo.loadAllCollections()
            .filter { it.id != "local" && it.id != "ambient" }
            .filter { !it.id.contains("││") }
            .prefilledFilters()
    }

    override fun isFlat(): Boolean {
        return true
    }

    override fun getSortOrder(): Int {
        return 0
    }

    override fun toString(): String {
        return "Standard"
    }
}
