package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTheme
import app.filters.ui.FilterEditorScreen
import app.generated.resources.SharedRes
import app.ui2.PendingSubmitter
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters

/** The filters screen's strings. */
object FilterResources {
    val titleResource: Lazy<StringResource> = lazy { SharedRes.string("filter") }
    val deleteConfirm: Lazy<StringResource> = lazy { SharedRes.string("delete_filter_confirm") }
}

/** The screen's top bar: the back icon, which calls [onBackClick], then the title. */
@Composable
fun TopBar(icon: @Composable () -> Unit, title: String, onBackClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.clickable(onClick = onBackClick).padding(8.dp)) { icon() }
        Text(title, color = AppTheme.textColor, modifier = Modifier.padding(start = 8.dp))
    }
}

/**
 * The editor sheet, open while [state] is shown: edits [filters], or a new filter when it is
 * Filters.EMPTY; saving stores it through [vm], closes the sheet and calls [onDismiss].
 */
@Composable
fun FilterSheet(state: PendingSubmitter, vm: FiltersViewModel, filters: Filters, onDismiss: () -> Unit) {
    if (!state.stateHolder.value) return
    val isNewFilter = filters.id == Filters.EMPTY_ID
    val target = remember(filters) { if (isNewFilter) Filters("", "", arrayOf(FilterSet())) else filters }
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

/**
 * The confirmation that [pageState] opens for the filter whose id it was submitted with: confirming
 * deletes it, clears the selection through [onSelected] and reloads the list through [onEnabled].
 */
@Composable
fun FiltersDialogs(
    vm: FiltersViewModel,
    pageState: PendingSubmitter,
    onSelected: (Filters?) -> Unit,
    onEnabled: (Boolean) -> Unit,
) {
    if (!pageState.stateHolder.value) return
    val id = pageState.text ?: return
    var deleting by remember(id) { mutableStateOf(false) }
    Column(
        Modifier.fillMaxWidth().background(AppTheme.colors.background).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(FilterResources.deleteConfirm.value), color = AppTheme.textColor)
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            Text("✕", color = AppTheme.textColor, modifier = Modifier.clickable { pageState.refresh() })
            Text("✓", color = AppTheme.textColor, modifier = Modifier.clickable(enabled = !deleting) {
                deleting = true
                vm.deleteFilter(id) {
                    pageState.refresh()
                    onSelected(null)
                    onEnabled(true)
                }
            })
        }
    }
}
