package filteractions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.FilterScreens
import app.compose.FiltersViewModel
import app.vectorgraphics.ComposeUtils
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.Filters
import sh.calvin.reorderable.ReorderableCollectionItemScope

/** Reruns one of the filter cards (FilterScreens) with the arguments it was first called with. */
class FilterChipLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    constructor(itemScope: ReorderableCollectionItemScope, filters: Filters, listState: PendingSubmitter, onSelect: (Filters) -> Unit, changed: Int) :
        this(0, itemScope, filters, listState, onSelect, changed)
    constructor(viewModel: FiltersViewModel, filters: Filters, onEdit: (Filters) -> Unit, onDelete: (Filters, Any?) -> Unit, changed: Int) :
        this(1, viewModel, filters, onEdit, onDelete, changed)
    constructor(viewModel: FiltersViewModel, sheet: PendingSubmitter, onTitle: (Filters?) -> Unit, onSubtitle: (Filters) -> Unit, changed: Int) :
        this(2, viewModel, sheet, onTitle, onSubtitle, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposeUtils.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> FilterScreens.FilterCard(
                first as ReorderableCollectionItemScope, second as Filters, third as PendingSubmitter, fourth as (Filters) -> Unit, composer, flags
            )
            1 -> FilterScreens.FilterDetailCard(
                first as FiltersViewModel, second as Filters, third as (Filters) -> Unit, fourth as (Filters, Any?) -> Unit, composer, flags
            )
            else -> FilterScreens.FilterChip(
                first as FiltersViewModel, second as PendingSubmitter, third as (Filters?) -> Unit, fourth as (Filters) -> Unit, composer, flags
            )
        }
    }
}

/** Reruns FilterScreens.FilterSetSummary. */
class FilterSetSummaryLambda(
    private val set: re.solace.solacesdk.content.accessories.FilterSet,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        FilterScreens.FilterSetSummary(set, onClick, composer, ComposeUtils.updateChangedFlags(changed or 1))
}

/** Reruns FilterScreens.FilterListScreen. */
class FilterListLambda(
    private val viewModel: FiltersViewModel,
    private val list: kotlinx.collections.immutable.ImmutableList<Filters>,
    private val listState: PendingSubmitter,
    private val onEdit: (Filters?) -> Unit,
    private val onOpen: (Filters) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        FilterScreens.FilterListScreen(viewModel, list, listState, onEdit, onOpen, composer, ComposeUtils.updateChangedFlags(changed or 1))
}

/** A click on a filter card: hands [filters] to [onSelect] (kind 1 the card, 2 the detail's edit button). */
class SelectFilterLambda(private val onSelect: (Filters) -> Unit, private val filters: Filters, private val kind: Int) : () -> Unit {
    override fun invoke() = onSelect(filters)
}

/**
 * The detail card's row of filter sets (kind 27): one FilterSetSummary per set of [filters]; a tap
 * hands the filter and that set to [onSetClick].
 */
class FilterChipsLambda(private val kind: Int, private val filters: Filters, private val onSetClick: (Filters, Any?) -> Unit) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(filters.sets.toList()) { set ->
            FilterScreens.FilterSetSummary(set, { onSetClick(filters, set) }, currentComposer, 0)
        }
    }
}
