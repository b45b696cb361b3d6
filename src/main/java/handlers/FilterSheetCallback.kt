package handlers

import androidx.compose.runtime.MutableState
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.Filters

/**
 * A filter's edit request from its detail screen (kind 2), with the set tapped or none: the filter
 * becomes the one in [selected] and [sheet], the editor sheet, opens for it on the tapped set (its
 * position is the submitted value).
 */
class FilterSheetCallback(private val kind: Int, private val sheet: PendingSubmitter, private val selected: MutableState<*>) : (Filters, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(filters: Filters, set: Any?) {
        (selected as MutableState<Filters?>).value = filters
        sheet.submit(filters.sets.indexOf(set))
    }
}
