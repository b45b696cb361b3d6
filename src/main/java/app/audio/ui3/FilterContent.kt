/*
 * Shows the filter panel for a non-null audio item, or a spacer when there is none. The panel
 * reads the current filters and filter set through delegated state. Its three callbacks hand those
 * same mutable states to helpers for deletion, adding and selection, so any writes they make
 * trigger recomposition here.
 */
package app.audio.ui3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ads.listeners.AudioFilterLambda
import app.filters.ui.FilterPanel
import app.playlist.editor.FilterSelection
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media.Audio

@Composable
fun AnimatedContentScope.FilterContent(
    filtersState: MutableState<Filters>,
    filterSetState: MutableState<FilterSet>,
    audioState: MutableState<Audio>,
    audio: Audio?
) {
    if (audio != null) {
        val filters by filtersState
        val filterSet by filterSetState

       // Deleting passes index 0 to the invoker, and adding negates the panel's duplicate flag.
       // Selection passes the chosen set's index in the current sets list, which is -1 if the set
       // is absent.
       FilterPanel(
            filters = filters,
            set = filterSet,
            audio = audio,
            onCurrentFilterSetDeleteRequest = remember(filtersState, filterSetState, audioState) {
                { FilterActionInvoker(filtersState, filterSetState, audioState, 0).invoke(); Unit }
            },
            onFilterAddRequest = remember(filtersState, audio, filterSetState, audioState) {
                { duplicate: Boolean -> AudioFilterLambda(filtersState, audio, filterSetState, audioState).invoke(!duplicate); Unit }
            },
            onFilterSetSelected = remember(audioState, filterSetState, filtersState) {
                { set: FilterSet -> FilterSelection.select(audioState, filtersState, filterSetState as MutableState<Any?>, filtersState.value.sets.indexOf(set)) }
            }
        )
    } else {
        // With no audio, only a full-width spacer of zero height is emitted.
        Spacer(Modifier.fillMaxWidth())
    }
}
