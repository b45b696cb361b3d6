/*
 * Renders one row of a lazy list of audio collections: the row index picks the collection, and a
 * CollectionCard shows it with the grouping strategy's flatness, a long-click action tied to
 * listState and a click action that passes the collection to onSelect. Both actions are remembered
 * in the composer and rebuilt only when one of their inputs changes. When neither the item scope
 * nor the index changed and the composer is skipping, the whole row is reused.
 */
package app.ui.collection

import actions.CollectionClickAction
import androidx.compose.foundation.lazy.a_2
import app.audio.browse.AudioCollectionViewModel
import callbacks.ItemClickAction
import cards.CollectionCard
import grouping.GroupingStrategy
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.model.AudioCollection
import app.vectorgraphics.Composer
import runtime.Composers

class CollectionItemContent(
    private val collections: List<AudioCollection>,
    private val layoutMode: GroupingStrategy,
    private val viewModel: AudioCollectionViewModel,
    private val listState: PendingSubmitter,
    private val onSelect: (AudioCollection) -> Unit
) : Function4<a_2, Int, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: a_2,
        index: Int,
        composer: Composer,
        changedFlags: Int
    ) {
        var flags = changedFlags
        // When the 0x6 bits are zero the caller gave no change information for the item scope, so
        // the composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((changedFlags and 6) == 0) {
            flags = (if (composer.changed(`$this$item`)) 4 else 2) or changedFlags
        }
        // The 0x30 bits do the same for index, with 32 meaning changed and 16 meaning same.
        if ((changedFlags and 0x30) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        // Unchanged inputs: reuse the previous content
        if ((flags and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val collection = collections[index]
            composer.startReplaceGroup(1800169874)
            val isFlat = layoutMode.isFlat()
            composer.startReplaceGroup(1304998456)
            val submitter = listState
            val longClickChanged = composer.changed(submitter) or composer.changed(collection)
            var longClickCached = composer.rememberedValue()
            // Composers.EMPTY marks a slot with nothing remembered yet, so the first composition
            // always builds the action.
            if (longClickChanged || longClickCached === Composers.EMPTY) {
                longClickCached = CollectionClickAction(2, submitter, collection)
                composer.updateRememberedValue(longClickCached)
            }
            @Suppress("UNCHECKED_CAST")
            val onLongClick = longClickCached as (Any?) -> Unit
            composer.end(false)
            composer.startReplaceGroup(1305001503)
            val select = onSelect
            // The click action is rebuilt when either onSelect or the collection changes, so a
            // recycled row never calls the old callback with a stale collection.
            val clickChanged = composer.changed(select) or composer.changed(collection)
            var clickCached = composer.rememberedValue()
            if (clickChanged || clickCached === Composers.EMPTY) {
                clickCached = ItemClickAction(19, select, collection)
                composer.updateRememberedValue(clickCached)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickCached as () -> Unit
            composer.end(false)
            CollectionCard(collection, isFlat, viewModel, false, onLongClick, onClick, composer, 0, 8)
            composer.end(false)
        }
    }
}
