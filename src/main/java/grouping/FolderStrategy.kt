/*
 * Builds one collection per parent folder of the local library's tracks and gives each an id that
 * starts with a marker. It then passes them to the shared base step, which saves collections that
 * are new and copies the stored filters onto ones already saved. The grouping is not flat and has
 * sort order 3.
 */
package grouping

import app.audio.AudioRepository
import compat.toArrayListCompat
import re.solace.solacesdk.content.model.AudioCollection
import util.prefilledFilters
import java.io.File

data object FolderStrategy : GroupingStrategy() {
    @JvmField
    val instance: FolderStrategy = this

    // Marks the ids of collections built from folders
    private const val PREFIX = "││"
    override suspend fun group(repo: AudioRepository): List<AudioCollection> {
        // The key is the path up to its last separator, so "/music/a/x.mp3" keys on "/music/a". A
        // path with no separator keys on the whole path.
        val groups = repo.localCollection.value.internalBaseCollection.groupBy {
            it.path.substringBeforeLast(File.separator)
        }
        // The display name is the key's last segment, for example "a" for "/music/a".
        val groupedCollections = groups.map { (key, value) ->
            AudioCollection(
                "$PREFIX$key",
                key.substringAfterLast(File.separator),
                value.toArrayListCompat()
            )
        }.prefilledFilters()
        return groupCollections(groupedCollections, repo)
    }

    override fun isFlat(): Boolean {
        return false
    }

    override fun getSortOrder(): Int {
        return 3
    }

    override fun toString(): String {
        return "Folder"
    }
}
