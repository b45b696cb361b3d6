/*
 * Acts as a pointer-input block for a slider's drag handle. It bundles every stored setting,
 * onFinished included, into one DragChangeLambda and passes that with the scope to k1.d.
 */
package app.theme.colors

import ranges.ValueRange
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import x.k1
/**
 * Pointer-input block for the drag handle that hands gesture handling to [DragChangeLambda].
 */
class SlideOutAnimation(
    @JvmField val startX: Float,
    @JvmField val endX: Float,
    @JvmField val visible: MutableState<*>,
    @JvmField val slideAnimation: ValueRange,
    @JvmField val onFinished: Function0<*>,
    @JvmField val expanded: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val animated: Boolean,
    ) {

    suspend operator fun invoke(scope: PointerInputScope) {
        // All eight fields go into DragChangeLambda in a fixed order, with onFinished placed just
        // before visible.
        k1.d(scope, DragChangeLambda(expanded, enabled, animated, startX, endX, slideAnimation, onFinished, visible))
    }
}
