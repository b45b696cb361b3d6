/*
 * Reads both dialog states when clicked, not when built, so it confirms whatever the dialog shows
 * at that moment. selectedFilter and kind are kept but not read.
 */
package app.filter.common

import androidx.compose.runtime.State
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.PassFilter

/**
 * The pass filter dialog's confirm: hands [onSelect] the edited pass filter, or null when the
 * dialog's switch ([enabledState]) is off, then closes the dialog through [dialogState].
 */
@Suppress("UNUSED_PARAMETER")
class FilterActionCallbackDefault(
    val onSelect: (PassFilter) -> Unit,
    val selectedFilter: PassFilter?,
    val dialogState: PendingSubmitter,
    val enabledState: State<Any?>,
    val passState: State<Any?>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // enabledState must hold a Boolean and passState a PassFilter or null, or these casts
        // throw.
        val filter = if (enabledState.value as Boolean) passState.value as PassFilter? else null
        (onSelect as (PassFilter?) -> Unit)(filter)
        dialogState.refresh()
    }
}
