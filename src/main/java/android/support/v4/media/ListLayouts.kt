package android.support.v4.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.rememberReorderableLazyListState

/** The lazy column whose items can be dragged into another order. */
object ListLayouts {
    /**
     * LazyColumn(modifier, contentPadding, verticalArrangement, horizontalAlignment) whose
     * [content] gets the list's reorder state for its items; a drag over another item calls
     * [onMove] with the two items' keys.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun lazyColumn(
        modifier: Modifier?, onMove: Function2<*, *, *>, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        arrangement: Arrangement.Vertical?, alignment: Alignment.Horizontal?, flingBehavior: Any?, userScrollEnabled: Boolean,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val listState = rememberLazyListState()
            val reorderState = rememberReorderableLazyListState(listState) { from, to ->
                (onMove as Function2<Any?, Any?, Any?>)(from.key, to.key)
            }
            LazyColumn(
                modifier ?: Modifier, listState, contentPadding ?: PaddingValues(),
                verticalArrangement = arrangement ?: Arrangement.Top, horizontalAlignment = alignment ?: Alignment.Start,
            ) { (content as Function2<LazyListScope, ReorderableLazyListState, Any?>)(this, reorderState) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * ReorderableItem(state, key, modifier, enabled) of one item of the column: [content] gets the
     * item's drag scope and whether the item is being dragged. Bits 2 and 3 of [defaults] mark
     * modifier and enabled as left out (Modifier, true).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun reorderableItem(
        scope: LazyItemScope, state: ReorderableLazyListState, key: Any, modifier: Modifier?, enabled: Boolean,
        content: Function4<*, *, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            with(scope) {
                ReorderableItem(
                    state, key, if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
                    enabled = defaults and 8 != 0 || enabled,
                ) { isDragging ->
                    (content as @Composable ReorderableCollectionItemScope.(Boolean) -> Unit)(this, isDragging)
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
