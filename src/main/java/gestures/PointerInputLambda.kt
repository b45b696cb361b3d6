/*
 * Connects a tap detector to pointer input and forwards each tap's Offset, boxed, to the callback.
 */
package gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** A pointerInput block (kind 6): taps go to [onTap] with their position. */
class PointerInputLambda(
    private val kind: Int,
    private val onTap: (Any?) -> Unit,
    private val unused: Any?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // detectTapGestures keeps suspending until the pointer input is cancelled.
        scope.detectTapGestures(onTap = { onTap(it) })
    }
}
