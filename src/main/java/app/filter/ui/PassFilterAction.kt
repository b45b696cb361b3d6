/*
 * Runs one of several actions picked by kind against a shared state and submitter. Kinds 0 to 2
 * store a pass-filter combination and submit, and kinds 3 and 4 change the state and refresh. Any
 * other kind returns a new state holding an index. The cast on state depends on kind.
 */
package app.filter.ui

import app.ui2.PendingSubmitter
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.MutableState
import app.vectorgraphics.StateMarker
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.accessories.PassFilter

class PassFilterAction(
    @JvmField val controller: PendingSubmitter,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                state.value = PassFilter.Combination.LOW_PASS
                controller.submit(null)
                Unit
            }
            1 -> {
                state.value = PassFilter.Combination.HIGH_PASS
                controller.submit(null)
                Unit
            }
            2 -> {
                state.value = PassFilter.Combination.DUAL
                controller.submit(null)
                Unit
            }
            3 -> {
                state.value = null
                controller.refresh()
                Unit
            }
            4 -> {
                // For kind 4, state must hold AudioMetadata, and only moduleName is replaced, with
                // an empty string.
                state.value = (state.value as AudioMetadata).copy(moduleName = "")
                controller.refresh()
                Unit
            }
            else -> {
                // Pending index, falling back to 0 when absent or out of range
                val slot = controller.text?.toInt()?.takeIf { it < (state.value as Filters).size } ?: 0
                ComposeUtils.mutableStateOf(slot, StateMarker.structural)
            }
        }
    }
}
