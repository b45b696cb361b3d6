/*
 * Suspend block that marks the item visible and, when the item is disabled, also removes any entry
 * already stored under id in the shared items map. Nothing in it suspends, so it runs to
 * completion in one step, and the map is replaced with a new immutable copy.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope

class IntroItemVisibilityJob(
    private val enabled: Boolean,
    private val visibleState: MutableState<Boolean>,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        visibleState.value = true
        if (!enabled) {
            val itemsState = IntroItemsHolder.items as MutableState<ImmutableMap<Int, IntroItem>>
            val items = itemsState.value.toMutableMap()
            items.remove(key = id)
            itemsState.value = items.toImmutableMap()
        }
    }
}
