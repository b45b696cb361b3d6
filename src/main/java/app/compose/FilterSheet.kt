/*
 * Draws the filter editor as a sheet of its own: a full-screen box with a dimmed backdrop that
 * closes on a tap, then a bottom-aligned surface stacking the settings header, the editor and the
 * set bar. Every piece shares the remembered states built here (filter, selected set, trial track
 * and target track id), so the header, the editor and the set bar all see each other's edits
 * within one composition.
 */
package app.compose

// FiltersScreen's editor sheet, written for app/compose/FiltersScreen.kt (not a first-commit file).

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.AnimatedContent
import app.filters.ui.FilterEditorScreen
import app.ads.listeners.AudioUiLambda
import app.ads.listeners.FilterContentLambda
import app.audio.ui3.FilterActionLambda
import app.audio.ui3.FilterContent
import app.media2.AppSettings
import re.solace.solacesdk.content.model.Media
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters

/**
 * The filter editor in the sheet that [state] shows: it edits [filters], or a new filter while that
 * is Filters.EMPTY. Saving stores the filter through [vm], hides the sheet and calls [onDismiss].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FilterSheet(state: PendingSubmitter, vm: FiltersViewModel, filters: Filters, onDismiss: () -> Unit) {
    // app.sheet.ModalSheet's layout, called here with the composable content itself: its Function3
    // cast fails on a Kotlin composable lambda, which also implements Function2.
    if (!state.stateHolder.value) return
    // Back closes the sheet before it leaves the filters screen.
    BackHandler { state.refresh() }
    Box(Modifier.fillMaxSize()) {
        // Drawn first so the surface covers it; taps outside the sheet reach this layer and hide
        // the sheet.
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f)).clickable { state.refresh() })
        // Aligned to the bottom and full width, with its height following the column's content.
        Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
            Column {
                // Filters.EMPTY_ID marks a new filter. The id also keys the remembered copy below,
                // so switching to another filter discards unsaved edits.
                val isNewFilter = filters.id == Filters.EMPTY_ID
                // A copy is edited: only a save writes it back, back leaves the filter as it was.
                val target = remember(filters.id) { if (isNewFilter) Filters().apply { addFilterSet(FilterSet()) } else Filters.fromString(filters.toString())!! }
                // The editor's states as app/audio/ui3/FilterContent.kt hands them to FilterPanel:
                // the filter, its selected set (the one tapped in the detail, whose position
                // FilterSheetCallback submitted, else the first) and the track it is tried on
                // (the current one); and the track the filter is for (applyToAudioId).
                val filtersState = remember(target) { mutableStateOf(target) }
                // The submitted text is read as a set position. Example: text "2" picks the third
                // set, while null, non-numeric, negative or out-of-range text falls back to the
                // first set. An existing filter must therefore have at least one set, or first()
                // throws.
                val setState = remember(target) { mutableStateOf(target.sets.getOrNull(state.text?.toIntOrNull() ?: 0) ?: target.sets.first()) }
                // A new current track re-keys audioState below, dropping any track chosen within
                // the sheet.
                val audio = AppSettings.instance().audioState.value as Media.Audio?
                val audioState = remember(audio) { mutableStateOf(audio) }
                // Seeded once per copy from the filter's applyToAudioId; the track picker writes
                // here.
                val audioIdState = remember(target) { mutableIntStateOf(target.applyToAudioId) }
                // Looks the target id up in the local audio collection. If nothing matches, the
                // current track stands in, which is null when nothing is selected.
                val picked = vm.localAudio().value.internalBaseCollection.firstOrNull { it.id == audioIdState.intValue } ?: audio
                // The filter's settings (FilterContentLambda kind 0): its icon, from the emoji
                // picker (a new filter's is picked at random, once: a template's copy keeps it), and its name.
                FilterContentLambda(filtersState.value, isNewFilter && filtersState.value === target).invoke(null, S.p.wrap(currentComposer), 0)
                // filterToEdit and currentFilterSet read the states, so the editor recomposes with
                // every change the lambdas below make. A save request with no filter stores the
                // edited copy.
                FilterEditorScreen(
                    playerActions = null,
                    filterToEdit = filtersState.value,
                    audio = picked,
                    currentFilterSet = setState.value,
                    onAudioToFilterPicked = { AudioUiLambda(filtersState.value, audioIdState, filtersState as MutableState<Any?>, 17).invoke(it) },
                    // A template's copy: FilterActionLambda kind 1 gives it the edited filter's
                    // id, icon, name and track, and selects its first set.
                    onFilterTemplatePicked = { template ->
                        template?.let { FilterActionLambda(target, filtersState, audioIdState, audioState, setState, 1).invoke(Filters.fromString(it.toString())) }
                    },
                    onFilterSaveRequest = { saved ->
                        vm.saveFilters(saved ?: filtersState.value, isNewFilter) {
                            // The sheet is hidden before onDismiss runs, so the caller finds it
                            // already closed.
                            state.refresh()
                            onDismiss()
                        }
                    },
                )
                // The set bar as app/audio/ui3/FilterContent.kt lays it out: add (or copy) a set
                // within the free or premium limit, pick a set, delete the selected one.
                AnimatedContent(audio) { current ->
                    @Suppress("UNCHECKED_CAST")
                    FilterContent(filtersState, setState, audioState as MutableState<Media.Audio>, current)
                }
            }
        }
    }
}

