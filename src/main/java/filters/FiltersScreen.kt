package filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.FilterScreens
import app.ui2.PendingSubmitter
import kotlinx.collections.immutable.ImmutableList
import re.solace.solacesdk.content.accessories.Filters

/** The filter list screen (FilterScreens.FilterListScreen) as the filters destination calls it. */
@Composable
@Suppress("UNCHECKED_CAST")
fun FiltersScreen(
    viewModel: FiltersViewModel,
    list: ImmutableList<*>,
    listState: PendingSubmitter,
    onEdit: (Filters?) -> Unit,
    onOpen: (Filters) -> Any?,
) = FilterScreens.FilterListScreen(viewModel, list as ImmutableList<Filters>, listState, onEdit, { onOpen(it) }, S.p.wrap(currentComposer), 0)
