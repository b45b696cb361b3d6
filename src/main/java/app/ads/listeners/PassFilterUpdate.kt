/*
 * Takes the dialog's pass filter, where null clears it. The handler stores it in the filter set
 * and the shown state, resets the combination state, then refreshes the submitter.
 */
package app.ads.listeners

import androidx.compose.runtime.MutableState
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.PassFilter

/**
 * Commits the pass filter edited in the dialog: it becomes [filterSet]'s pass filter and the one
 * shown, the combination being edited is cleared and the dialog closes through [submitter].
 */
class PassFilterUpdate(
    val filterSet: FilterSet,
    val submitter: PendingSubmitter,
    val passFilterState: MutableState<Any?>,
    val comboState: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A non-null value that is not a PassFilter throws here, before any state changes.
        val filter = value as PassFilter?
        filterSet.passFilter = filter
        passFilterState.value = filter
        comboState.value = null
        submitter.refresh()
    }
}
