/*
 * Holds a media collection's stored items in a RealmList and derives a cached list of the playable
 * ones for playback, in stored or shuffled order. playableItems fills the items cache lazily from
 * internalBaseCollection, and firstItem, lastItem, hasPlayableItems and itemsAroundCurrent all
 * read through it. setShuffled overwrites the cache with either the filtered stored order or a
 * shuffled copy. An empty cache counts as not yet computed, so a collection with no playable items
 * filters again on every call.
 */
package app.media.property

import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

abstract class MediaCollectionBase {
    abstract val id: String
    abstract val name: String

    abstract val internalBaseCollection: RealmList<out Media>

    /**
     * Cache of the playable items in play order, where an empty list means it has not been
     * computed.
     */
    var items: ImmutableList<Media> = persistentListOf()

    var shuffled: Boolean = false

    companion object {
        /**
         * Copies every stored item, playable or not, and ignores the shuffle state and the cache.
         */
        @JvmStatic
        fun immutableItems(item: MediaCollectionBase) =
            item.internalBaseCollection.toImmutableList()

        /** Every stored item of the collection, playable or not. */
        @JvmStatic
        fun audioList(item: MediaCollectionBase): List<Media> = item.internalBaseCollection.toList()
    }

    /**
     * Throws NoSuchElementException when nothing is playable, so check hasPlayableItems first.
     */
    fun firstItem() = playableItems().first()

    fun lastItem() = playableItems().last()

    fun playableItems(): ImmutableList<Media> {
        if (items.isEmpty()) {
            items = internalBaseCollection
                .filter { it.isPlayable }
                .toImmutableList()
        }
        return items
    }

    fun hasPlayableItems() = playableItems().isNotEmpty()

    fun setShuffled(playableIndex: Int, shuf: Boolean) {
        shuffled = shuf
        when (shuf) {
            false -> {
                if (playableItems() !== internalBaseCollection) {
                    // Recompute the playable items in their original order
                    items = internalBaseCollection
                        .filter { it.isPlayable }
                        .toImmutableList()
                }
            }

            true -> {
                val resultingItems: List<Media>
                // playableIndex indexes the current items, which may already be shuffled, and it
                // must be in range or the lookup throws. That item is kept at its position. For
                // example, with [A,B,C], index 1 and a shuffle to [C,A,B], B is found at 2 and
                // swapped with A, giving [C,B,A].
                if (playableIndex != -1) {
                    val playable = playableItems().toImmutableList()
                    val menuChapter = playable[playableIndex]
                    val shuffledItems = playable.shuffled().toMutableList()
                    resultingItems = shuffledItems
                    // Put the item at playableIndex back in its place after shuffling
                    val currentChapter = shuffledItems[playableIndex]
                    val menuChapterI = shuffledItems.indexOf(menuChapter)
                    shuffledItems[playableIndex] = menuChapter
                    shuffledItems[menuChapterI] = currentChapter
                } else {
                    // An index of -1 means no position is pinned, so the whole list is shuffled
                    // freely.
                    resultingItems = playableItems().toImmutableList().shuffled()
                }
                items = resultingItems.toImmutableList()
            }
        }
    }

    // Playable items with a marked copy of the first item before them and of the last item after them
    fun itemsAroundCurrent(): ImmutableList<Media> =
        if (hasPlayableItems()) {
            // For playable items [A,B] the result is [A', A, B, B'], two longer than
            // playableItems, where the primed entries are the marked copies.
            val wrappedFirst = firstItem().wrappedCopyWithSign(-2)
            val wrappedLast = listOf(playableItems().last().wrappedCopyWithSign(-1))
            (listOf(wrappedFirst) + (playableItems() + wrappedLast)).toImmutableList()
        } else {
            persistentListOf()
        }

    /**
     * Only id, name and the Media.Audio entries are passed on, so non-audio items are dropped.
     */
    fun toAudioCollection() =
        AudioCollection(
            id,
            name,
            internalBaseCollection.filterIsInstance<Media.Audio>().toRealmList()
        )
}
