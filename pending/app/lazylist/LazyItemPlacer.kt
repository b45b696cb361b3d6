package app.lazylist

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps one animation state per placeable of a laid-out item and updates
 * them from the item's latest measurement.
 */
class LazyItemPlacer(val animator: androidx.compose.foundation.lazy.layout.a_2) {

    var layoutInfo: X0.a_2? = null
    var spacing: Int = 0
    var firstVisible: Int = 0
    var pendingStart: Int = 0
    var pendingEnd: Int = 0
    var slots: Array<LazyItemState?> = LazyItemStates.EMPTY
    var itemCount: Int = 1

    companion object {
        /** Updates [placer] using the first placeable's offset along the item's axis. */
        @JvmStatic
        fun updateFromItem(placer: LazyItemPlacer, itemProvider: ItemProvider, ctx: CoroutineScope, coroutineManager: l0.C_2, availableWidth: Int, availableHeight: Int) {
            // The offset packs two ints: horizontal items use the low half, vertical items the
            // high half.
            val lazyItem = itemProvider.getOffset(0)
            val width = when {
                !itemProvider.isVertical() -> lazyItem and 0xFFFFFFFFL
                else -> lazyItem shr 32
            }
            placer.updateAnimation(
                itemProvider, ctx, coroutineManager, availableWidth, availableHeight,
                width.toInt()
            )
        }
    }

    fun updateAnimation(
        itemProvider: ItemProvider, ctx: CoroutineScope, coroutineManager: l0.C_2,
        availableWidth: Int, availableHeight: Int, alignmentBias: Int
    ) {
        // Check if any animation is in progress.
        var i = 0
        var running = false
        while (i < slots.size) {
            val element = slots[i]
            if (element != null && element.isAnimating) {
                running = true
                break
            }
            i = i + 1
        }

        // The bounds are kept unchanged while an animation is running.
        if (!running) {
            pendingStart = availableWidth
            pendingEnd = availableHeight
        }

        // Placeables past the new count are gone, so their states are reset.
        val size0 = itemProvider.getPlaceablesCount()
        val j0 = slots.size
        // Reset runs before the array shrinks, because copyOf drops the trailing states.
        for (index in size0 until j0) {
            slots[index]?.reset()
        }

        // Growing with copyOf pads with nulls, which the loop below fills with new states.
        if (slots.size != itemProvider.getPlaceablesCount()) {
            slots = slots.copyOf(itemProvider.getPlaceablesCount())
        }

        val viewport = itemProvider.getConstraints()
        layoutInfo = X0.a_2(viewport)
        spacing = alignmentBias
        firstVisible = itemProvider.getFirstVisible()
        itemCount = itemProvider.getItemCount()

        val endIndex: Int = itemProvider.getPlaceablesCount()
        i = 0
        // Every index below the placeable count is visited, so each slot is either dropped or
        // refreshed.
        while (i < endIndex) {
            val f_ = itemProvider.getParentData(i) as? PlaceableItem
            if (f_ == null) {
                // No animation data for this placeable: drop its state.
                slots[i]?.reset()
                slots[i] = null
            } else {
                var secondElem = slots[i]
                if (secondElem == null) {
                    // States are created once and then reused, so an animation in progress
                    // survives a new measurement.
                    secondElem = LazyItemState(ctx, coroutineManager, A0.X_2(animator, 7))
                    slots[i] = secondElem
                }

                secondElem.offset = f_.offset
                secondElem.size = f_.size
                secondElem.lane = f_.lane
            }
            i = i + 1
        }
    }
}
