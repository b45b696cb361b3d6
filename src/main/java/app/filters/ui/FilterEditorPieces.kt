/*
 * Composables for the filter editor's body: a titled box, a picker of saved filters, the set's
 * effect controls with per-channel gains and background audio, and typed fields for the set's
 * range. All of them work on the FilterSet passed down and read its Compose states, so they
 * recompose when those change. The edits themselves go through listener objects from
 * app.ads.listeners, built anew on each call.
 */
package app.filters.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.audio.FilterController
import app.audio.collection.AudioCollectionViewModel
import app.media3.FilterSetRenderer
import app.audio.jobs.PlayerActions
import app.effects.Dimens
import app.ads.listeners.AudioFilterLambda
import app.ads.listeners.AudioUiLambda
import app.ads.listeners.FilterContentLambda
import app.ads.listeners.FilterSetLambda
import app.generated.resources.SharedRes
import androidx.lifecycle.viewmodel.compose.viewModel
import info.FilterSetInfo
import org.jetbrains.compose.resources.stringResource
import viewmodel.AudioViewModel
import app.filter.ui.FilterSetControls
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media

// The filter editor's pieces that FilterEditorKt.kt calls under R8's merged names (y_2.g, y_2.j,
// a_2.e); the first commit holds their bodies under no name, so they are written from the calls
// (a_2.e lays out the first commit's set rows).

/**
 * A titled box (y_2.g): [text] in [contentColor] over [content], on [containerColor] with
 * [padding]; [bordered] outlines it in [contentColor].
 */
@Composable
fun LabelBox(
    text: String,
    modifier: Modifier,
    containerColor: Color,
    bordered: Boolean,
    contentColor: Color,
    padding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The same shape feeds clip and border, so the outline and the fill share their rounded
    // corners.
    val shape = RoundedCornerShape(AppTheme.sizes.small)
    // clip before background keeps the fill within the corners, and padding comes last so the
    // title and content sit inside the outline.
    Column(
        modifier
            .clip(shape)
            .background(containerColor)
            .then(if (bordered) Modifier.border(1.dp, contentColor, shape) else Modifier)
            .padding(padding)
    ) {
        Text(text, color = contentColor, style = AppTypography.EmphasisExtraSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        content()
    }
}

/**
 * The template picker (y_2.j): while it is open, the saved filters are offered as chips; picking
 * one hands it to [onFilterTemplatePicked].
 */
@Composable
fun FilterSetSection(
    playerActions: PlayerActions?,
    target: Filters?,
    set: FilterSet,
    openFilterTemplatePicker: Boolean,
    onFilterTemplatePicked: (target: Filters?) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        if (openFilterTemplatePicker) {
            // The controller is fetched from Koin's global context when the picker opens and
            // forgotten when it closes; reading filtersState.value recomposes the chips when the
            // saved filters change.
            val templates = remember { GlobalContext.get().get<FilterController>() }.filtersState.value
            // A picked name maps back to the first saved filter of that name; with no target, the
            // empty string is marked as selected.
            TagFlowRow(templates.map { it.name }.toImmutableList(), persistentSetOf(target?.name.orEmpty())) { name, _ ->
                onFilterTemplatePicked(templates.firstOrNull { it.name == name })
            }
        }
    }
}

/**
 * The set's effect controls (a_2.e): a quarter of the screen high, the first commit's row of the
 * set (FilterSetLambda kind 0: the pass, reverb and chorus controls, with the picker toggle on the
 * pass choice and the reverb and chorus dialogs, beside FilterSetInfo's speed and pitch); then, for
 * the left and the right channel, the main audio's gain (FilterContentLambda kind 1) and the
 * background audio's picker and gain (FilterSetLambda kind 1), and once the set has a background audio
 * the card of [target] (FilterSetRenderer: its icon, and the download of its first set's background
 * sound while that is not on the device); and, for a track, the set's range typed.
 */
@Composable
fun FilterSetOptions(audio: Media.Audio?, target: Filters?, set: FilterSet, openFilterTemplatePicker: Boolean) {
    val composer = S.p.wrap(currentComposer)
    // A fixed quarter of Dimens.screenHeight: a screenHeight of 800 gives a 200.dp box.
    Box(Modifier.fillMaxWidth().height((Dimens.screenHeight / 4f).dp)) {
        // With an audio, the listener lays out the whole row; without one, the set controls and
        // FilterSetInfo sit side by side, with null in place of the audio.
        if (audio != null) {
            FilterSetLambda(set, openFilterTemplatePicker, audio).invoke(this, composer, 0)
        } else {
            Row(Modifier.fillMaxWidth()) {
                FilterSetControls(set, openFilterTemplatePicker)
                FilterSetInfo.show(null, set, openFilterTemplatePicker, composer, 0)
            }
        }
    }
    // viewModel returns the same AudioViewModel for the current owner across recompositions, and
    // both channel columns share it.
    val audioViewModel = viewModel { AudioViewModel() }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
        for (left in listOf(true, false)) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(SharedRes.string(if (left) "left" else "right")), style = AppTypography.EmphasisExtraSmall)
                Row {
                    FilterContentLambda(left, set).invoke(null, composer, 0)
                    Box { FilterSetLambda(audioViewModel, set, left).invoke(this, composer, 0) }
                }
            }
        }
    }
    // secondarySourceState is read here, so the card recomposes when the set gains or loses a
    // background source.
    FilterSetRenderer(target to (set.secondarySourceState.value != null), viewModel { AudioCollectionViewModel() }, AppTheme.sizes.large)
    // The range fields need the audio's duration, so they appear only when audio is non-null.
    if (audio != null) FilterSetRangeFields(audio, set)
}

/**
 * The set's range typed: its start (AudioUiLambda kind 0, from 0 up to the end less the shortest
 * range) and its end (AudioFilterLambda case 0, from the start plus the shortest range up to the
 * track's length). Each field shows its bound again when the range changes; a text that is not
 * taken yet (such as "12.") stays in the field.
 */
@Composable
fun FilterSetRangeFields(audio: Media.Audio, set: FilterSet) {
    // The duration is divided by 1000 before it is compared with the range's end: 95500 gives
    // 95.5.
    val duration = audio.duration / 1000.0
    val range = set.validRangeState.value
    // Keyed on set alone, so the typed text survives recompositions and resets only when another
    // set comes in.
    val startText = remember(set) { mutableStateOf<Any?>("") }
    val endText = remember(set) { mutableStateOf<Any?>("") }
    // Used for its side effect: the block reruns whenever set, range or duration changes and
    // overwrites both texts with the bounds, while recompositions with the same keys leave typed
    // text alone.
    remember(set, range, duration) {
        startText.value = range.start.toString()
        // The end shown is capped at the track: a range ending at 300.0 on a 95.5 track shows
        // 95.5.
        endText.value = minOf(range.endExclusive, duration).toString()
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
        // Each edit builds a new listener with kind 0 and hands it the raw text along with both
        // text states.
        TextField(
            startText.value as String,
            { AudioUiLambda(set, startText, endText, 0).invoke(it) },
            Modifier.weight(1f),
            label = { Text(stringResource(SharedRes.string("start"))) },
            singleLine = true,
        )
        TextField(
            endText.value as String,
            { AudioFilterLambda(set, audio, startText, endText, 0).invoke(it) },
            Modifier.weight(1f),
            singleLine = true,
        )
    }
}
