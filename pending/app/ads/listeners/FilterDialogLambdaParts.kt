/*
 * Builds the drag modifier for one reorderable item. invoke takes the incoming Modifier and
 * composer, remembers a starting offset and size, and attaches a measure callback. It then adds a
 * DraggableElement whose state forwards each delta to the latest handler. The constructor fixes
 * mode at 1, and the when has only an else branch, so every call takes this path. Five composer.U
 * calls are matched by five composer.r(false) calls, the outermost closed by the last one just
 * before the result is returned, so adding a call on one side alone would unbalance them.
 */
package app.ads.listeners

import androidx.compose.ui.Modifier
import D0.Z_2
import S.S_2
import S.Y_2
import androidx.compose.foundation.gestures.DraggableElement
import app.ui2.f2
import app.ui2.g2_2
import app.ui2.h2_2
import app.ui2.j2_2
import app.ui2.n2_2
import kotlin.jvm.internal.Ref
import x.X_2

// FilterDialogLambda's drag kind (mode 1), with the constructor that builds it, moved here unchanged:
// it builds Compose foundation's internal DraggableElement over the reorderable library's internals
// (h2_2, n2_2, j2_2, f2, g2_2), which no served build lets this code reach. Not compiled.
class FilterDialogLambdaParts {
    /**
     * Stores the arguments unchanged. transform later becomes the drag-start function, block the
     * drag-stop function, and callback is passed straight into DraggableElement.
     */
    constructor(
        state: h2_2,
        enabled: Boolean,
        callback: z.k_2,
        block: Function3<*, *, *, *>,
        transform: Function3<*, *, *, *>
    ) {
        mode = 1
        this.state = state
        this.enabled = enabled
        this.callback = callback
        this.block = block
        this.transform = transform
    }

    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each value read with composer.J is compared with this marker, and a match makes the code
        // build the value and store it with composer.e0. The marker is read once and serves all
        // four remembered values.
        val empty: S_2 = S.l_2.a
        when (mode) {
            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as S.p
                composer.U(-1690678441)
                // Offset and size are stored once and copied into refs. The measure and drag
                // callbacks write to the refs, and this composition reads the stored starting
                // values.
                val offset = Ref.FloatRef()
                composer.U(-1387928528)
                var rememberedOffset = composer.J()
                // The first pass stores 0.0f, and later passes reuse the stored value. The Number
                // cast below works either way.
                if (rememberedOffset == empty) {
                    rememberedOffset = 0.0f
                    composer.e0(rememberedOffset)
                }
                val initialOffset = (rememberedOffset as Number).toFloat()
                composer.r(false)
                offset.element = initialOffset
                val size = Ref.IntRef()
                composer.U(-1387927217)
                var rememberedSize = composer.J()
                // Same pattern as the offset, starting at 0, so before any measure pass the size
                // seen by drag start is 0.
                if (rememberedSize == empty) {
                    rememberedSize = 0
                    composer.e0(rememberedSize)
                }
                val initialSize = (rememberedSize as Number).toInt()
                composer.r(false)
                size.element = initialSize
                val dragState = state as h2_2
                // The measure callback records the measured size into size, so drag start can use
                // it.
                val measuredModifier =
                    androidx.compose.ui.layout.a_2.b(modifier, MeasureCallback(offset, dragState, size, 12))
                composer.U(-1387912175)
                // A true result from composer.i for dragState forces a new handler from G9.a_2
                // even when one is already stored.
                val stateChanged = composer.i(dragState)
                var rememberedHandler = composer.J()
                if (stateChanged || rememberedHandler == empty) {
                    rememberedHandler = G9.a_2(dragState, 24)
                    composer.e0(rememberedHandler)
                }
                val handler = rememberedHandler as Function1<*, *>
                composer.r(false)
                val dragDefault: C2.z_2 = X_2.a
                // V keeps the latest handler in state. The draggable state is created only once
                // but always calls the current handler.
                val latestHandler: Y_2<Any?> = S.d_2.V(handler, composer)
                var rememberedDraggable = composer.J()
                // The draggable state is remembered without keys; the state stays the same even
                // when the handler changes.
                if (rememberedDraggable == empty) {
                    val onDelta = Z_2(5, latestHandler)
                    val newDraggableState = x.n_2(onDelta)
                    composer.e0(newDraggableState)
                    rememberedDraggable = newDraggableState
                }
                val draggableState = rememberedDraggable as x.n_2
                // With enabled false, neither condition is evaluated. With enabled true, the ||
                // short-circuits, so the j2_2 value is built only when the first condition is
                // false.
                val dragEnabled: Boolean
                if (enabled) {
                    val key = dragState.b
                    val registry: n2_2 = dragState.a
                    // When enabled, dragging is allowed if the first condition holds or the
                    // registry condition does not.
                    dragEnabled = S.d_2.G(B9.p(11, key, registry)).value as Boolean ||
                        !(S.d_2.G(j2_2(registry, 0)).value as Boolean)
                } else {
                    dragEnabled = false
                }
                // The drag-start callback is rebuilt on every pass, unlike the stop callback,
                // which is remembered.
                val onDragStarted = f2(transform as Function3<*, *, *, *>, offset, state as h2_2, size, null)
                composer.U(-1387888952)
                val stateChangedAgain = composer.i(dragState)
                val onStop = block as Function3<*, *, *, *>
                // Uses or, not ||, so composer.i runs for both keys and the slot comparisons stay
                // aligned.
                val stopInputsChanged = stateChangedAgain or composer.i(onStop)
                var rememberedStop = composer.J()
                if (stopInputsChanged || rememberedStop == empty) {
                    // Rebuilt only when dragState or block changes or nothing is stored yet. It
                    // takes dragState and the block function, with null as its last argument.
                    rememberedStop = g2_2(dragState, onStop, null)
                    composer.e0(rememberedStop)
                }
                val onDragStopped = rememberedStop as Function3<*, *, *, *>
                composer.r(false)
                // DraggableElement receives the remembered state, the computed enabled flag,
                // callback, and the start and stop functions. The two literal flags true and false
                // are fixed positions that never vary with input.
                val result = measuredModifier.K(
                    DraggableElement(
                        draggableState,
                        dragEnabled,
                        callback as z.k_2,
                        true,
                        onDragStarted,
                        onDragStopped,
                        false
                    )
                )
                composer.r(false)
                return result
            }
        }
    }
}
