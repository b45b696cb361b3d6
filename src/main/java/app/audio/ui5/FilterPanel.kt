/*
 * Wraps the panel content in a 150 ms fade and keeps a local selection apart from the engine's:
 * the carousel moves the selection, and only the apply button passes it on. The filters come from
 * a FiltersViewModel that refreshes when the content enters composition, and the play icon follows
 * the engine's player state.
 */
package app.audio.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.audio.ui3.FilterPanelLambda
import app.compose.FiltersViewModel
import app.generated.resources.SharedRes
import app.media.AudioPlayerViewModel
import app.media2.AppSettings
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.Filters

// PaddingModifiers' FilterPanel (moved here unchanged from PaddingModifiersParts) and the content
// that it shows, FilterPanelContent, which the first commit holds under no name: written from its
// caller around the first commit's filter carousel (FilterPanelLambda).

@Composable
fun FilterPanel(
    filterState: MutableState<Boolean>,
    isVisible: Boolean,
    viewModel: AudioPlayerViewModel,
    onPlayButtonClick: () -> Unit,
    onFilterEditorShowRequest: () -> Unit,
    onGlobalFilterPicked: (Filters) -> Unit
) {
    // AnimatedVisibility keeps the content composed while it fades out, so the panel stays on
    // screen for 150 ms after isVisible turns false.
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(tween(150)),
        exit = fadeOut(tween(150))
    ) {
        // The arguments go in a different order from this function's own: the editor request comes
        // before the play click.
        FilterPanelContent(filterState, viewModel, onFilterEditorShowRequest, onPlayButtonClick, onGlobalFilterPicked)
    }
}

/**
 * The filter panel: the saved filters (the filters screens' list, "no filter" among them) in the
 * first commit's carousel, which selects the filter at its centre (the engine's filter at first);
 * play/pause ([onPlayButtonClick]), apply the selection ([onGlobalFilterPicked], then the panel
 * closes: [filterState] goes false) and edit ([onFilterEditorShowRequest]).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun FilterPanelContent(
    filterState: MutableState<Boolean>,
    viewModel: AudioPlayerViewModel,
    onFilterEditorShowRequest: () -> Unit,
    onPlayButtonClick: () -> Unit,
    onGlobalFilterPicked: (Filters) -> Unit
) {
    // Scoped to the current ViewModelStoreOwner, so the same FiltersViewModel is reused across
    // recompositions and reopenings within that owner; the factory runs only when none exists yet.
    val filtersViewModel = viewModel<FiltersViewModel> { FiltersViewModel() }
    // Keyed on Unit, the refresh runs once each time the content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { filtersViewModel.refresh() }
    val filters = filtersViewModel.mediaStateFlow().value
    val engine = AppSettings.instance()
    // Remembered without keys, the selection is seeded from the engine only on first composition
    // and is not reset when the engine's filter changes later.
    val selected = remember { mutableStateOf<Filters?>(engine.filtersState.value) }
    // The first scroll position is the selected filter's index. indexOfFirst gives -1 when the
    // filter is missing or the list is still empty, and coerceAtLeast turns that into 0. The state
    // is remembered, so this index matters only on first composition.
    val row = rememberLazyListState(filters.indexOfFirst { it.id == selected.value?.id }.coerceAtLeast(0))
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Text(stringResource(SharedRes.string("choose_a_filter")), style = MaterialTheme.typography.titleMedium)
            (FilterPanelLambda(selected, row, filters) as Function3<Any?, Any?, Any?, Any?>)(null, S.p.wrap(currentComposer), 0)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
                // Player state 1 counts as playing; any other value shows the play icon and label.
                val playing = engine.playerState.intValue == 1
                IconButton(onClick = onPlayButtonClick) {
                    Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, stringResource(SharedRes.string(if (playing) "pause" else "play")))
                }
                // With no selection, apply only closes the panel, and the callback is skipped.
                TextButton(onClick = {
                    selected.value?.let(onGlobalFilterPicked)
                    filterState.value = false
                }) { Text(stringResource(SharedRes.string("apply_to"))) }
                IconButton(onClick = onFilterEditorShowRequest) {
                    Icon(Icons.Filled.Edit, stringResource(SharedRes.string("edit")))
                }
            }
        }
    }
}
