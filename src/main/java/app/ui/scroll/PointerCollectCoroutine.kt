/*
 * Restarts SwipeDismissCoroutine for every gesture in the pointer input scope, with each run
 * handling one gesture from its first down.
 */
package app.ui.scroll

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerCollectCoroutine(
    private val owner: PointerOwner
) {
    suspend fun run(pointerInputScope: PointerInputScope) {
        pointerInputScope.awaitEachGesture {
            with(SwipeDismissCoroutine(owner)) {
                run()
            }
        }
    }
}
