/*
 * Handles one stylus or eraser gesture: after the first unconsumed down, it waits for that pointer
 * to move past the touch slop before the long-press timeout. If owner.shouldConsume then returns
 * true, it consumes that move and every later change of the pointer until the pointer lifts. Other
 * pointer types, and gestures that stay still, lift or pass the timeout, are left untouched.
 */
package app.ui.scroll

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

class SwipeDismissCoroutine(
    private val owner: PointerOwner
) {
    suspend fun AwaitPointerEventScope.run(): Unit {
        val pointerEvent = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
        // Only stylus and eraser pointers are handled.
        if (pointerEvent.type == PointerType.Stylus || pointerEvent.type == PointerType.Eraser) {
            val position = pointerEvent.position
            val currentEvent =
                position.x >= 0.0f && position.x < size.width && position.y >= 0.0f && position.y < size.height
            // A down outside the bounds is watched in the Main pass unless alwaysIntercept is set;
            // e.g. in a 100 by 50 area a down at (120, 10) uses Main, while one at (20, 10) uses
            // Initial.
            val pass = if (!owner.alwaysIntercept && !currentEvent) {
                PointerEventPass.Main
            } else {
                PointerEventPass.Initial
            }
            // Wait for the pointer to move beyond the touch slop before the timeout runs out.
            var event: PointerInputChange? = null
            while (true) {
                val findUp =
                    awaitPointerEvent(pass)
                val iterator = findUp.changes.iterator()
                var change: PointerInputChange? = null
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    // No match means the pointer lifted or was consumed elsewhere, so change stays
                    // null and the wait ends with no event.
                    if (!candidate.isConsumed && candidate.id == pointerEvent.id && candidate.pressed) {
                        change = candidate
                        break
                    }
                }
                if (change != null &&
                    change.uptimeMillis - pointerEvent.uptimeMillis < viewConfiguration.longPressTimeoutMillis
                ) {
                    // E.g. with a down at 1000 ms, a move at 1200 ms and a 500 ms timeout: a move
                    // within the slop keeps waiting, and one beyond it is taken.
                    if (!((change.position - pointerEvent.position).getDistance() > viewConfiguration.touchSlop)) {
                        continue
                    }
                    event = change
                }
                break
            }
            if (event != null && owner.shouldConsume.invoke() as Boolean) {
                event.consume()
                // Consume the rest of this pointer's gesture.
                while (true) {
                    val changes = awaitPointerEvent(PointerEventPass.Initial).changes
                    val iterator2 = changes.iterator()
                    var pointerEvent3: PointerInputChange? = null
                    while (iterator2.hasNext()) {
                        val candidate = iterator2.next()
                        if (!candidate.isConsumed && candidate.id == pointerEvent.id && candidate.pressed) {
                            pointerEvent3 = candidate
                            break
                        }
                    }
                    if (pointerEvent3 == null) {
                        return
                    }
                    pointerEvent3.consume()
                }
            }
        }
    }
}
