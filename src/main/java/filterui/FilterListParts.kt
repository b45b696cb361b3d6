/*
 * Supplies the lambdas behind the reorderable filter list. FilterItemsContent emits one draggable
 * card per filter. DragAnimationLambda retargets a card's fade and scale when a drag starts or
 * stops. ListKeyLambda turns a move into a view-model call. The lazy items and the reorderable
 * items share each filter's id as their key, and those keys are the values ListKeyLambda receives.
 */
package filterui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import app.compose.FilterScreens
import app.compose.FiltersViewModel
import app.ui2.AnimatedFloatState2
import app.ui2.PendingSubmitter
import kotlinx.collections.immutable.ImmutableList
import re.solace.solacesdk.content.accessories.Filters
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.ReorderableItem

/**
 * A dragged filter card's look: kind 4 (drag start) fades and shrinks the card a little, kind 5
 * (drag stop) brings it back. Called as the handle's drag callback with (scope, position, continuation);
 * it only sets the animations' targets, so it never suspends.
 */
class DragAnimationLambda(
    private val alpha: AnimatedFloatState2,
    private val scale: AnimatedFloatState2,
    private val unused: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, position: Any?, continuation: Any?): Any? {
        // Any kind other than 4 counts as a drag stop: kind 4 targets alpha 0.7 and scale 0.95,
        // while kind 5 targets 1 and 1.
        val dragging = kind == 4
        alpha.targetValue.value = if (dragging) 0.7f else 1f
        scale.targetValue.value = if (dragging) 0.95f else 1f
        return Unit
    }
}

/** The filter list's items (kind 2): one reorderable FilterCard per filter of [list], keyed by its id. */
class FilterItemsContent(
    private val list: ImmutableList<Filters>,
    private val listState: PendingSubmitter,
    private val onOpen: (Filters) -> Unit,
    private val kind: Int,
) : (LazyListScope, ReorderableLazyListState) -> Unit {
    override fun invoke(scope: LazyListScope, reorderState: ReorderableLazyListState) {
        // Ids must be unique, because lazy lists reject duplicate keys.
        scope.items(list, key = { it.id }) { filters ->
            ReorderableItem(reorderState, filters.id) {
                FilterScreens.FilterCard(this, filters, listState, onOpen, S.p.wrap(currentComposer), 0)
            }
        }
    }
}

/** The filter list's move (kind 14): the filter with the first key takes the place of the one with the second. */
class ListKeyLambda(private val viewModel: FiltersViewModel, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(fromKey: Any?, toKey: Any?): Any? {
        // The casts hold only because the items are keyed by id; keys that are not Strings throw
        // ClassCastException.
        viewModel.moveFilter(fromKey as String, toKey as String)
        return Unit
    }
}
