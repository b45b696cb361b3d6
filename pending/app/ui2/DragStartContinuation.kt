/*
 * Launches animateOffset as a sibling coroutine and then runs block at once with the start offset,
 * so block does not wait for the drag start to finish.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.dragStart(
    startOffset: k0.c_2,
    itemState: ReorderableItemHolder,
    itemSize: kotlin.jvm.internal.w_2,
    startOffsetState: Ref.FloatRef,
    block: suspend CoroutineScope.(k0.c_2) -> Unit
) {
    launch {
        animateOffset(startOffsetState, itemState, itemSize)
    }
    block(startOffset)
}
