package app.compose

// FiltersScreen's editor sheet, written for app/compose/FiltersScreen.kt (not a first-commit file).
// It stays here until app/filters/ui/FilterEditorKt.kt (FilterEditorScreen) compiles.

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.filters.ui.FilterEditorScreen
import app.sheet.ModalSheet
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters

/**
 * The filter editor in the sheet that [state] shows: it edits [filters], or a new filter while that
 * is Filters.EMPTY. Saving stores the filter through [vm], hides the sheet and calls [onDismiss].
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun FilterSheet(state: PendingSubmitter, vm: FiltersViewModel, filters: Filters, onDismiss: () -> Unit) {
    val content: @Composable ColumnScope.() -> Unit = {
        val isNewFilter = filters.id == Filters.EMPTY_ID
        val target = remember(filters) { if (isNewFilter) Filters().apply { addFilterSet(FilterSet()) } else filters }
        FilterEditorScreen(
            playerActions = null,
            filterToEdit = target,
            audio = null,
            currentFilterSet = target.sets.first(),
            onAudioToFilterPicked = {},
            onFilterTemplatePicked = {},
            onFilterSaveRequest = { saved ->
                vm.saveFilters(saved ?: target, isNewFilter) {
                    state.refresh()
                    onDismiss()
                }
            },
        )
    }
    ModalSheet(state, { state.refresh() }, content as Function3<*, *, *, *>)
}

