/*
 * Places the audio list's header actions into a lazy list item through SlotItem. It forwards the
 * query, sort, expanded and selection states and the query, list and sort callbacks to
 * AudioListHeaderActions in the order received.
 */
package app.audio.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.audio.list.AudioListActions
import app.ui2.ComposeSlotHolder
import app.ui2.SlotItem

// AudioPanel.kt's AudioListHeaderItem, moved here unchanged: the header it places in the list's
// "headerActions" slot, AudioListHeaderActions, and its actions type app.audio.list.AudioListActions
// are held under no name in the first commit, and nothing calls AudioListHeaderItem. Not compiled.
class AudioPanelParts {
@Composable
fun LazyItemScope.AudioListHeaderItem(
    slotHolder: ComposeSlotHolder,
    queryState: MutableState<String>,
    sortState: MutableState<Int>,
    expandedState: MutableState<Boolean>,
    selectionState: MutableState<Boolean>,
    onQueryChange: (String) -> Unit,
    listActions: AudioListActions,
    onSortChange: (Int) -> Unit,
) {
    // The header is registered under the fixed slot key "headerActions" with enabled set to false.
    SlotItem(slotHolder, "headerActions", enabled = false) {
        // No state value is read here. The MutableState objects themselves, not their current
        // values, are what AudioListHeaderActions receives.
        AudioListHeaderActions(
            queryState,
            sortState,
            expandedState,
            selectionState,
            onQueryChange,
            listActions,
            onSortChange
        )
    }
}
}
