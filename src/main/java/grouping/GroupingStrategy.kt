/*
 * Subclasses build collections in group(), then call groupCollections to reconcile them with the
 * repository. isFlat also decides showEqualizer.
 */
package grouping

import app.audio.AudioRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import re.solace.solacesdk.content.model.AudioCollection

abstract class GroupingStrategy {

    abstract suspend fun group(repo: AudioRepository): List<AudioCollection>
    abstract fun isFlat(): Boolean
    abstract fun getSortOrder(): Int

    /** A collection of a flat grouping (the user's playlists) shows its filter controls. */
    val showEqualizer: Boolean get() = isFlat()

    /**
     * A collection whose id is not stored yet gets saved. Otherwise the stored filters replace the
     * new collection's filters, so filter settings survive regrouping. The same list is returned,
     * changed in place.
     */
    suspend fun groupCollections(input: List<AudioCollection>, repo: AudioRepository): List<AudioCollection> {
        input.forEach { newCollection ->
            val existing = repo.loadCollection(newCollection.id)
            if (existing == null) {
                // coroutineScope waits for the launched save, so the saves run one at a time, in
                // input order.
                coroutineScope { launch { repo.saveCollection(newCollection) } }
            } else {
                newCollection.filters = existing.filters
            }
        }
        return input
    }
}
