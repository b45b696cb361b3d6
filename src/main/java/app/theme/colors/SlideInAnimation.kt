/*
 * Acts as a pointer-input block for a slider's drag handle, called with a PointerInputScope.
 * Ongoing drag movement goes to a drag handler built from the position, range, state and flags.
 * The end of a drag goes to a callback built from onFinished and expanded.
 */
package app.theme.colors

import ranges.ValueRange
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui2.CallbackAction
/**
 * Pointer-input block for the drag handle: drag events go to [SlideInDragLambda],
 * the end of a drag to [CallbackAction].
 */
internal class SlideInAnimation(
    @JvmField val startX: Float,
    @JvmField val endX: Float,
    @JvmField val visible: MutableState<*>,
    @JvmField val slideAnimation: ValueRange,
    @JvmField val onFinished: Function0<Unit>,
    @JvmField val expanded: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val animated: Boolean,
) {

    /**
     * detectDragGestures keeps listening until its coroutine is cancelled, so this call suspends
     * for as long as the pointer-input block is active.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDragEnd = CallbackAction(1, onFinished, expanded) as () -> Unit,
            onDrag = SlideInDragLambda(expanded, enabled, animated, startX, endX, slideAnimation, visible)
        )
    }
}
