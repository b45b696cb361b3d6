/*
 * Disposal result that clears the visible flag and removes the entry stored under id from the
 * shared items map, writing back a new immutable copy; if no entry exists for id, the map's
 * contents stay the same.
 */
package app.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

class IntroItemDisposable(
    private val id: Int,
    private val visibleState: MutableState<Boolean>
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        visibleState.value = false
        val itemsState = IntroItemsHolder.items as MutableState<ImmutableMap<Int, IntroItem>>
        val items = itemsState.value.toMutableMap()
        items.remove(key = id)
        itemsState.value = items.toImmutableMap()
    }
}
