/*
 * Stores the chosen filter, or null, in the shared state, then submits its id, or null, to the
 * panel; kind is never read.
 */
package details

import androidx.compose.runtime.MutableState
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.Filters

/**
 * The filter list's edit request (kind 2): [filters] (null for a new filter) becomes the one in
 * [state], and [panel], the editor sheet, opens.
 */
class SelectionHandler(private val panel: PendingSubmitter, private val state: MutableState<*>, private val kind: Int) : (Filters?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(filters: Filters?) {
        (state as MutableState<Filters?>).value = filters
        // The state is written first, so the panel finds the filter already set when it opens.
        panel.submit(filters?.id)
    }
}
