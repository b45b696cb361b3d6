/*
 * Sends a filter card's action button either to a sheet or to a callback, chosen by kind.
 */
package filterclicks

import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.Filters

/**
 * A filter card's action button. 24: opens the list's filter dialog ([target] a PendingSubmitter)
 * for this filter's id. 25: hands the filter to [target], a (Filters, set) callback, with no set.
 */
class FilterActionLambda(private val kind: Int, private val target: Any, private val filters: Filters) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Only 24 is checked, so every other kind takes the callback path; a target of the wrong
        // type throws ClassCastException.
        if (kind == 24) (target as PendingSubmitter).submit(filters.id)
        else (target as (Filters, Any?) -> Unit)(filters, null)
    }
}
