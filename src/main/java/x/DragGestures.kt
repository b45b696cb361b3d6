/*
 * Adapts untyped callbacks to the typed parameters of detectHorizontalDragGestures. e suspends in
 * the pointer scope for as long as the detector keeps detecting drags.
 */
package x

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** Compose foundation's horizontal drag detector under the name the decompiled Kotlin uses. */
object M {
    /**
     * detectHorizontalDragGestures(onDragStart, onDragEnd, onHorizontalDrag = onDrag): the start
     * position (an Offset) goes to onDragStart, each move's change and horizontal amount (a Float,
     * in pixels) to onDrag, and onDragEnd runs when the pointer lifts.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun e(scope: PointerInputScope, onDragStart: Function1<*, *>, onDragEnd: Function0<*>, onDrag: Function2<*, *, *>) {
        // The casts are unchecked, so a callback with other parameter types fails with
        // ClassCastException only once it is called, not here. Each wrapper also drops the
        // callback's result, as the detector expects Unit.
        val start = onDragStart as (Offset) -> Any?
        val drag = onDrag as (PointerInputChange, Float) -> Any?
        scope.detectHorizontalDragGestures(
            onDragStart = { start(it) },
            onDragEnd = { onDragEnd() },
            onHorizontalDrag = { change, amount -> drag(change, amount) }
        )
    }
}
