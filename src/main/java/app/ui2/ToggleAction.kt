/*
 * Click action whose kind field, fixed by the chosen constructor, selects one of two behaviors
 * over loosely typed shared fields. Kind 0 hides the soft keyboard or else acts on a pending
 * submitter and reports the result; kind 1 syncs a page's expanded state, height and size with
 * values from float refs, launching DragStartContinuation on the page scope when they change.
 */
package app.ui2

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ToggleAction : () -> Unit {
    val kind: Int
    val state: Any?
    val checked: Boolean
    val animState: Any?
    val onChanged: Any?

    constructor(state: PageScrollState, checked: Boolean, animState: Ref.FloatRef, onChanged: Ref.FloatRef) : super() {
        this.kind = 1
        this.state = state
        this.checked = checked
        this.animState = animState
        this.onChanged = onChanged
    }

    constructor(checked: Boolean, keyboardController: SoftwareKeyboardController?, pending: PendingSubmitter, onChanged: (Boolean) -> Unit) : super() {
        this.kind = 0
        this.state = keyboardController
        this.checked = checked
        this.animState = pending
        this.onChanged = onChanged
    }

    override fun invoke() {
        if (this.kind == 0) {
            if (this.checked) {
                // The keyboard is open: close it instead of toggling
                val keyboardController = this.state as SoftwareKeyboardController?
                if (keyboardController != null) {
                    keyboardController.hide()
                }
            } else {
                val pending = this.animState as PendingSubmitter
                // Nothing happens unless pending.flag is set; when enabled is true, submit runs
                // before the callback receives true.
                if (pending.flag) {
                    val value = pending.enabled
                    val callback = this.onChanged as (Boolean) -> Unit
                    if (value) {
                        pending.submit(null)
                        callback.invoke(true)
                    } else {
                        callback.invoke(false)
                    }
                }
            }
            return
        }
        val s = this.state as PageScrollState
        val isChecked = s.isExpanded()
        val scope = s.scope
        val holder = s.sizeState
        val target = this.checked
        // An animation is launched only when the expanded state actually changes; heading for
        // the refreshing offset when expanding and for zero when collapsing.
        if (isChecked != target) {
            s.expandedState.value = target
            s.offsetState.floatValue = 0.0f
            // Example: expanding with sizeState at 80 passes 80 to DragStartContinuation, while
            // collapsing passes 0.
            val start = if (target) holder.floatValue else 0.0f
            scope.launch(block = DragStartContinuation(s, start, null))
        }
        // heightState takes the ref's value on every call, whether or not the expanded state
        // changed.
        val newFraction = (this.animState as Ref.FloatRef).element
        s.heightState.floatValue = newFraction
        val newOffset = (this.onChanged as Ref.FloatRef).element
        // If the size also changes, say from 80 to 120, sizeState is updated and a second launch
        // with 120 follows when the page reports itself expanded.
        if (holder.floatValue != newOffset) {
            holder.floatValue = newOffset
            if (s.isExpanded()) {
                scope.launch(block = DragStartContinuation(s, newOffset, null))
            }
        }
    }
}
