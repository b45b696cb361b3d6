/*
 * Turns a slider handle's drag into Compose's pointer-input callback shape. The settings are bound
 * once into a DragDeltaLambda, and every drag event is wrapped as a PointerChange and forwarded
 * with its drag amount.
 */
package app.theme.colors

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import input.PointerChange
import ranges.ValueRange

/** The drag handler of the slider's handle: each change goes to [DragDeltaLambda] with its position. */
@Suppress("FunctionName")
fun SlideInDragLambda(
    reverse: Boolean, enabled: Boolean, rtl: Boolean, width: Float, step: Float, range: ValueRange, onValueChange: MutableState<*>,
): (PointerInputChange, Offset) -> Unit {
    // Created once per call, so every event reaching the returned callback shares this handler and
    // its settings.
    val handler = DragDeltaLambda(reverse, enabled, rtl, width, step, range, onValueChange)
    return { change, dragAmount -> handler.invoke(PointerChange(change), dragAmount) }
}
