/*
 * The picked filters are applied to the captured collection through the view model, and then the
 * picker is dismissed before the collection sheet. The argument must be a Filters: anything else,
 * null included, throws ClassCastException before either sheet closes.
 */
package actions

import app.ui2.PendingSubmitter
import catalog.CatalogViewModel
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection

/**
 * The filter picked in the collection sheet's filter picker (kind 8): it becomes [collection]'s,
 * stored through [viewModel]; the picker and the collection sheet close.
 */
class FilterAction(
    private val picker: PendingSubmitter,
    private val sheet: PendingSubmitter,
    private val viewModel: CatalogViewModel,
    private val collection: AudioCollection,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(filters: Any?) {
        viewModel.applyFilters(collection, filters as Filters)
        picker.dismiss()
        sheet.dismiss()
    }
}
