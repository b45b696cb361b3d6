/*
 * Gives the filter screens' restart lambdas shorter names and supplies two lambdas for the filter
 * cards. SelectFilterLambda forwards a fixed filter when clicked, and FilterChipsLambda fills a
 * lazy row with one summary per set of a filter, each wired back to the same callback.
 */
package filteractions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import app.compose.FilterScreens
import re.solace.solacesdk.content.accessories.Filters

/**
 * The restart lambdas that FilterScreens' cards hand their restart scopes, under the names it uses:
 * the first commit's FilterDispatchLambda (its kinds 15-17: FilterChip, FilterCard, FilterDetailCard),
 * FilterSetDispatchLambda (kind 4: FilterListScreen) and ComposeLambda (variant 20: FilterSetSummary).
 */
typealias FilterChipLambda = app.ads.listeners.FilterDispatchLambda

typealias FilterListLambda = app.ads.listeners.FilterSetDispatchLambda

typealias FilterSetSummaryLambda = app.ads.listeners.ComposeLambda

/** A click on a filter card: hands [filters] to [onSelect] (kind 1 the card, 2 the detail's edit button). */
class SelectFilterLambda(private val onSelect: (Filters) -> Unit, private val filters: Filters, private val kind: Int) : () -> Unit {
    /**
     * The kind is stored but not read here, so both kinds hand over the same filter.
     */
    override fun invoke() = onSelect(filters)
}

/**
 * The detail card's row of filter sets (kind 27): one FilterSetSummary per set of [filters]; a tap
 * hands the filter and that set to [onSetClick].
 */
class FilterChipsLambda(private val kind: Int, private val filters: Filters, private val onSetClick: (Filters, Any?) -> Unit) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The sets are copied into a list for items. Each summary's click captures its own set, so
        // a tap reports exactly the set that was tapped.
        scope.items(filters.sets.toList()) { set ->
            FilterScreens.FilterSetSummary(set, { onSetClick(filters, set) }, S.p.wrap(currentComposer), 0)
        }
    }
}
