/*
 * Consumes every change of every pointer event on the Initial pass, before child handlers see it,
 * then waits for the next event in an endless loop.
 */
package app.effects

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
internal class ActionLoop {
    suspend fun AwaitPointerEventScope.run() {
        var state = awaitPointerEvent(PointerEventPass.Initial)
        while (true) {
            val actions = state.changes
            for (action in actions) {
                action.consume()
            }
            state = awaitPointerEvent(PointerEventPass.Initial)
        }
    }
}
