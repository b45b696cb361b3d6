/*
 * Runs as a layout-coordinates callback that stores an intro entry for id in the shared
 * IntroItemsHolder.items map, but only while enabled and visibleState is true. Each call copies
 * the current map, sets the entry and writes a new immutable map back to the state, so readers of
 * that state get a new value. Position and size are stored as packed longs.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.toSize
import app.effects.scale
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

class IntroItemAdder(
    private val enabled: Boolean,
    private val offset: DpSize?,
    private val visibleState: MutableState<Boolean>,
    private val id: Int,
    private val text: String,
    private val onClick: () -> Unit
) : Function1<LayoutCoordinates, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        if (enabled && visibleState.value) {
            // An explicit offset is used as the size after multiplying its dp values by scale;
            // without one, the measured layout size is used.
            val size =
                offset?.let { calculatedOffset ->
                    Size(
                        width = calculatedOffset.width.value * scale,
                        height = calculatedOffset.height.value * scale
                    )
                } ?: layoutCoordinates.size.toSize()
            val itemsState = IntroItemsHolder.items as MutableState<ImmutableMap<Int, IntroItem>>
            val items = itemsState.value.toMutableMap()
            // A repeated layout pass with the same id replaces the previous entry instead of
            // adding a second one.
            items[id] =
                IntroItem(
                    // Centre the item on the element's bounds
                        with(receiver = layoutCoordinates.boundsInRoot()) {
                            // Centring example: bounds centre (200, 400) and size 100x60 give a
                            // top-left of (150, 370).
                            Offset(
                                x = center.x - (size.width / 2),
                                y = center.y - (size.height / 2)
                            )
                        }.packedValue,
                    size.packedValue,
                    text,
                    onClick
                )
            itemsState.value = items.toImmutableMap()
        }
    }
}
