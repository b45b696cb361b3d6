package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem

/**
 * An item of the reorderable list ([ComposeSlotHolder]): the reorderable library's ReorderableItem
 * under the name the audio list's header (AudioPanel's "headerActions" slot) calls; with [enabled]
 * false the item holds its place and is not dragged.
 */
@Composable
fun LazyItemScope.SlotItem(
    state: ComposeSlotHolder,
    key: Any,
    enabled: Boolean = true,
    content: @Composable ReorderableCollectionItemScope.(isDragging: Boolean) -> Unit,
) = ReorderableItem(state, key, enabled = enabled, content = content)
