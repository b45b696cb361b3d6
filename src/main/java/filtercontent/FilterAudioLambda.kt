/*
 * Draws a delete confirmation inside a filter dialog sheet and, on confirm, deletes through the
 * view model before resetting the screen. The sheet's text is read as the filter id and looked up
 * in the view model's current filters. If either the id or the filter is missing, nothing is
 * drawn.
 */
package filtercontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.FiltersViewModel
import app.generated.resources.SharedRes
import app.ui2.PendingSubmitter
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.Filters
import app.ui.util.runComposable

/**
 * The filter dialog's body (kind 9) for the filter whose id [sheet] was submitted with: the delete
 * confirmation. Cancel hides the sheet; confirm deletes the filter through [viewModel], hides the
 * sheet, clears the selection ([onSelected] with null) and hands the deleted filter to [onDeleted].
 */
class FilterAudioLambda(
    private val viewModel: FiltersViewModel,
    private val sheet: PendingSubmitter,
    private val onSelected: (Filters?) -> Unit,
    private val onDeleted: (Filters) -> Unit,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Scope and changed are not read; the whole body is handed to runComposable with the given
     * composer.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        composer.runComposable { Content() }
    }

    @Composable
    private fun Content() {
        val id = sheet.text ?: return
        // The filter is captured now because onDeleted still needs it after deletion, when it may
        // already be gone from the flow's list.
        val filters = viewModel.mediaStateFlow().value.firstOrNull { it.id == id } ?: return
        Text(stringResource(SharedRes.string("delete_filter_confirm")), Modifier.padding(16.dp))
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            Text(stringResource(SharedRes.string("cancel")), Modifier.clickable { sheet.refresh() })
            Text(stringResource(SharedRes.string("delete")), Modifier.clickable {
                // These steps run only when deleteFilter invokes its callback, and in this order:
                // hide the sheet, clear the selection, then report the deleted filter.
                viewModel.deleteFilter(id) {
                    sheet.refresh()
                    onSelected(null)
                    onDeleted(filters)
                }
            })
        }
    }
}
