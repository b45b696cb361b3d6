package items

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource
import sh.calvin.reorderable.ReorderableCollectionItemScope

/** The item helpers the decompiled filter screens call. */
object ItemHelpers {
    /**
     * The item's drag handle: dragging it (while [enabled]) moves the item; [onDragStarted] and
     * [onDragStopped] run with the start position and then without one. Bit 3 of defaults: no own
     * interaction source.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun draggableHandle(
        scope: ReorderableCollectionItemScope, modifier: Modifier, enabled: Boolean,
        onDragStarted: Function3<*, *, *, *>, onDragStopped: Function3<*, *, *, *>, defaults: Int,
    ): Modifier = with(scope) {
        modifier.draggableHandle(
            enabled = enabled,
            onDragStarted = { offset: Offset -> (onDragStarted as Function3<Any?, Any?, Any?, Any?>)(null, offset, null) },
            onDragStopped = { (onDragStopped as Function3<Any?, Any?, Any?, Any?>)(null, 0f, null) },
        )
    }

    /** The label shown where a filter set has no secondary source or no effect. */
    @JvmStatic fun noneLabel(): StringResource = SharedRes.string("empty")
}
