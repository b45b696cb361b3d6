package android.support.v4.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.math.abs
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
import app.ui.util.runComposable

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
        composer.runComposable {
            val listState = rememberLazyListState()
            val reorderState = rememberReorderableLazyListState(listState) { from, to ->
                (onMove as Function2<Any?, Any?, Any?>)(from.key, to.key)
            }
            LazyColumn(
                modifier ?: Modifier, listState, contentPadding ?: PaddingValues(),
                verticalArrangement = arrangement ?: Arrangement.Top, horizontalAlignment = alignment ?: Alignment.Start,
            ) { (content as Function2<LazyListScope, ReorderableLazyListState, Any?>)(this, reorderState) }
        }
    }

    /**
     * LazyRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior,
     * userScrollEnabled) with [content] as its items; each time another item comes to the row's
     * centre its index is passed to [onCentredItem]. A null [flingBehavior] snaps the items.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun centredRow(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
        arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, onCentredItem: Function1<*, *>, content: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        composer.runComposable {
            LazyRow(
                modifier, state, contentPadding, reverseLayout, arrangement, alignment,
                flingBehavior ?: rememberSnapFlingBehavior(state), userScrollEnabled,
            ) { (content as Function1<LazyListScope, Any?>)(this) }
            CentredItemEffect(state, onCentredItem)
        }
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior,
     * userScrollEnabled) with [content] as its items: the column form of [centredRow], passing the
     * index of the item that comes to the column's centre to [onCentredItem].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun centredColumn(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
        arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, onCentredItem: Function1<*, *>, content: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        composer.runComposable {
            LazyColumn(
                modifier, state, contentPadding, reverseLayout, arrangement, alignment,
                flingBehavior ?: rememberSnapFlingBehavior(state), userScrollEnabled,
            ) { (content as Function1<LazyListScope, Any?>)(this) }
            CentredItemEffect(state, onCentredItem)
        }
    }

    /** Passes [onCentredItem] the index of each item that comes to [state]'s centre. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun CentredItemEffect(state: LazyListState, onCentredItem: Function1<*, *>) {
        LaunchedEffect(state) {
            snapshotFlow { centredIndex(state) }.distinctUntilChanged().collect { index ->
                if (index >= 0) (onCentredItem as Function1<Any?, Any?>)(index)
            }
        }
    }

    /** The index of the visible item nearest to the viewport's centre, or -1 when none is visible. */
    private fun centredIndex(state: LazyListState): Int {
        val info = state.layoutInfo
        val centre = (info.viewportStartOffset + info.viewportEndOffset) / 2
        return info.visibleItemsInfo.minByOrNull { abs(it.offset + it.size / 2 - centre) }?.index ?: -1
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
        composer.runComposable {
            with(scope) {
                ReorderableItem(
                    state, key, if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
                    enabled = defaults and 8 != 0 || enabled,
                ) { isDragging ->
                    (content as @Composable ReorderableCollectionItemScope.(Boolean) -> Unit)(this, isDragging)
                }
            }
        }
    }
}
