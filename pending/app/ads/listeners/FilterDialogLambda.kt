package app.ads.listeners

import A.l0_2
import D0.Z_2
import S.S_2
import S.Y_2
import androidx.compose.foundation.gestures.DraggableElement
import app.ui2.f2
import app.ui2.g2_2
import app.ui2.h2_2
import app.ui2.j2_2
import app.ui2.n2_2
import app.ui2.q0_2
import kotlin.jvm.internal.Ref
import re.solace.solacesdk.content.accessories.Filters
import x.X_2

// Mode 0 draws the dialog action content, any other mode builds the draggable modifier.
class FilterDialogLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Mode 1 builds a draggable modifier from an h2_2. Mode 0 draws dialog content and stores the
     * Filters in block and a b9.a_2 in transform.
     */
    val mode: Int
    val state: Any?
    val enabled: Boolean
    val callback: Any?
    val block: Any?
    val transform: Any?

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

    constructor(state: g9.p, callback: Function1<*, *>, filters: Filters, enabled: Boolean, transform: b9.a_2) {
        mode = 0
        this.state = state
        this.callback = callback
        block = filters
        this.enabled = enabled
        this.transform = transform
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty: S_2 = S.l_2.a
        when (mode) {
            0 -> {
                val scope = p1 as q0_2
                val composer = p2 as S.p
                val changed = (p3 as Number).toInt()
                // The scope's change state is worked out only when the caller left bits 1–2 unset:
                // 4 means changed, 2 means unchanged.
                val dirty = if (changed and 6 == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                // Skip only when the scope is unchanged (value 18 under mask 0x13) and the
                // composer allows skipping.
                if (dirty and 0x13 == 18 && composer.A()) {
                    composer.O()
                } else {
                    scope.e(
                        s2.f_2.O(ia.l_2.J1.value as n8.N, composer, 0), null, 0, false, null, null, composer,
                        dirty shl 18 and 0x380000, 62
                    )
                    val padding = 0f
                    val filters = block as Filters
                    scope.b(
                        l0_2(padding, padding, padding, padding),
                        null,
                        null,
                        a0.t_2.b(-99657150, FilterContentLambda(filters, enabled), composer),
                        composer,
                        dirty shl 12 and 0xe000 or 0xc06,
                        6
                    )
                    val text = s2.f_2.O(x8.c_2.Z(), composer, 0) + S5.a_2.Q(state as g9.p, 10, false, composer, 2)
                    composer.U(748613721)
                    val onResult = callback as Function1<*, *>
                    // The confirm action is keyed on both the callback and the filters, so
                    // confirming never runs with stale inputs.
                    val inputsChanged = composer.g(onResult) or composer.g(filters)
                    var rememberedConfirm = composer.J()
                    if (inputsChanged || rememberedConfirm == empty) {
                        rememberedConfirm = ConfirmAction(transform as b9.a_2, onResult, filters, 1, false)
                        composer.e0(rememberedConfirm)
                    }
                    val onConfirm = rememberedConfirm as () -> Unit
                    composer.r(false)
                    scope.a(text, onConfirm, composer, dirty shl 6 and 0x380)
                }
                return Unit
            }
            else -> {
                val modifier = p1 as e0.q_2
                val composer = p2 as S.p
                composer.U(-1690678441)
                // Offset and size are stored once and copied into refs. The measure and drag
                // callbacks write to the refs, and this composition reads the stored starting
                // values.
                val offset = Ref.FloatRef()
                composer.U(-1387928528)
                var rememberedOffset = composer.J()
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
                    rememberedStop = g2_2(dragState, onStop, null)
                    composer.e0(rememberedStop)
                }
                val onDragStopped = rememberedStop as Function3<*, *, *, *>
                composer.r(false)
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
