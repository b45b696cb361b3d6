/*
 * Shows a modal picker of stored filters, controlled by the sheet's state holder. While the holder
 * is true, a ModalBottomSheet appears, and dismissing it calls sheet.dismiss. Its column always
 * shows a title and lists the filters only once the content state is Loaded. A tap only calls
 * onPick, so closing the sheet after a pick is left to the caller.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ads.theme.colors
import app.generated.resources.SharedRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import app.theme.ThemeSpacing.Companion as SpacingsHolder
import app.ui2.PendingSubmitter
import catalog.CatalogViewModel
import loading.ContentState
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.Filters
import app.ui.util.runComposable

/**
 * The collection sheet's filter picker while [sheet] shows: the stored filters of [viewModel] once
 * [state] is loaded, [selected] (the collection's own) marked bold; a tapped one goes to [onPick].
 * [onStateChange] is the sheet's state-change check (every change is taken, as the bottom sheet's own).
 */
@Suppress("UNUSED_PARAMETER")
fun FilterSheet(
    sheet: PendingSubmitter, viewModel: CatalogViewModel, state: ContentState, selected: Filters?,
    onStateChange: Function1<Any?, Unit>, onPick: Function1<Any?, Unit>, composer: Composer, changed: Int,
) {
    // Everything below runs through runComposable on the given composer, and nothing is drawn
    // while the holder is false.
    composer.runComposable(1) {
        // A bottom sheet in its own window, over the collection sheet that opens it.
        if (sheet.stateHolder.value) {
            ModalBottomSheet(onDismissRequest = { sheet.dismiss() }) {
                Column(Modifier.fillMaxWidth().padding(SpacingsHolder.spacings.content)) {
                    Text(stringResource(SharedRes.string("choose_a_filter")), color = colors().o)
                    // Loading, or any other state, shows just the title and no filters.
                    if (state == ContentState.Loaded) {
                        for (filters in viewModel.filters()) {
                            // Bold is chosen by id, so another instance of the selected filter
                            // still matches; a null selection makes nothing bold.
                            Text(
                                filters.name,
                                Modifier.fillMaxWidth().clickable { onPick(filters) }.padding(SpacingsHolder.spacings.content),
                                color = colors().o,
                                fontWeight = if (filters.id == selected?.id) FontWeight.Bold else null
                            )
                        }
                    }
                }
            }
        }
    }
}
