/*
 * Builds a filter panel for one audio item: a background band, a row with duplicate and add
 * buttons, and a bar holding a play/pause preview, a set selector and a delete button. FilterPanel
 * holds no filter state of its own; it passes user intents up through callbacks, with
 * onFilterAddRequest getting true for duplicate and false for add. The preview keeps a saved
 * isPlaying flag that picks the icon; the flag is cleared when the effect is disposed, on
 * lifecycle pause and by stopAudioPreview, which also stops the shared AppSettings.controller. The
 * pointer helpers at the end suspend inside pointer-input scopes, waiting for a secondary-button
 * press and for all pointers to lift, one gesture per loop.
 */
@file:JvmName("FilterPanelKt")

package app.filters.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.currentComposer
import app.player.ConstrainedBoxLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ads.theme.AppTheme
import app.theme.ThemeDimensions.Companion.current as Dimensions
import app.theme.ThemeSpacing.Companion.current as Spacings
import app.effects.Dimens
import app.effects.scaleWithPivot
import app.lifecycle.OnLifecycleEvent
import app.media2.AppSettings
import app.resources.IconResources
import app.ui.ContentContainer
import app.ui.withFraction
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.generated.resources.SharedRes
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media

/**
 * An icon-sized tap target with no visual indication that calls onFilterAddRequest; its icon sits
 * at the top centre of the box.
 */
@Composable
fun addFilterButton(onFilterAddRequest: () -> Unit) {
    Box(
        modifier = Modifier
            .size(Dimensions.iconSize)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onFilterAddRequest() },
            ),
        contentAlignment = Alignment.TopCenter,
    ) {
        Icon(
            painter = painterResource(IconResources.iconAdd.value as DrawableResource),
            contentDescription = stringResource(SharedRes.string("add")),
            modifier = Modifier.size(18.dp),
            tint = AppTheme.invertedColor,
        )
    }
}

/**
 * Same layout and behaviour as addFilterButton but fires onFilterDuplicateRequest, and its icon
 * has no content description.
 */
@Composable
fun duplicateFilterButton(onFilterDuplicateRequest: () -> Unit) {
    Box(
        modifier = Modifier
            .size(Dimensions.iconSize)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onFilterDuplicateRequest() },
            ),
        contentAlignment = Alignment.TopCenter,
    ) {
        Icon(
            painter = painterResource(IconResources.iconDuplicate.value as DrawableResource),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppTheme.invertedColor,
        )
    }
}

/**
 * A play/pause toggle that previews the audio with the given filters and set through the shared
 * controller.
 */
@Composable
fun filterEditor(
    audio: Media.Audio,
    filters: Filters,
    set: FilterSet,
) {

    // Keyed on audio, so switching to another audio item starts again from false; rememberSaveable
    // restores the value when saved state is recreated.
    val isPlaying = rememberSaveable(audio) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Null if the controller is currently holding no media or a media item that is not
    // audio.
    val currentAudio = AppSettings.controller.currentMedia.value as? Media.Audio

    // When currentAudio, set or filters change, or the editor leaves composition, onDispose clears
    // the flag so the icon falls back to play; only the flag is reset here, and the controller is
    // not called.
    DisposableEffect(currentAudio, set, filters) {
        onDispose {
            isPlaying.value = false
        }
    }

    // Pausing the current lifecycle owner stops the controller and clears the flag, so a resumed
    // screen shows play.
    OnLifecycleEvent(
        lifecycleOwner = LocalLifecycleOwner.current,
        event = Lifecycle.Event.ON_PAUSE,
    ) {
        stopAudioPreview(isPlaying)
    }

    // The preview's button: the first commit draws it under no name; here it is a described,
    // icon-sized target.
    val play = stringResource(SharedRes.string("play"))
    ContentContainer {
        Box(
            modifier = Modifier.size(Dimensions.iconSize).semantics { contentDescription = play }.clickable {
                // Toggles on the flag alone: if it is true, playback is stopped; otherwise preview
                // starts.
                if (isPlaying.value) {
                    stopAudioPreview(isPlaying)
                } else {
                    // The launch only schedules playWithFilters, so the flag is set on the next
                    // line before playback begins and the icon switches to pause at once; the
                    // scope is cancelled when this composable leaves composition.
                    scope.launch { AppSettings.controller.playWithFilters(audio, filters, set) {} }
                    isPlaying.value = true
                }
            },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource((if (isPlaying.value) IconResources.iconPause else IconResources.iconPlay).value as DrawableResource),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = AppTheme.invertedColor,
            )
        }
    }
}

/**
 * Stops the shared controller first, then clears the caller's flag, so the icon changes only after
 * the stop call returns.
 */
fun stopAudioPreview(isPlaying: MutableState<Boolean>) {
    AppSettings.controller.stop()
    isPlaying.value = false
}

/**
 * Fills the bar's height and takes 0.6 of it as width, with height deciding first; a 30 dp bar
 * gives an 18 dp wide target.
 */
@Composable
fun deleteFilterSetButton(onCurrentFilterSetDeleteRequest: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .aspectRatio(0.6f, matchHeightConstraintsFirst = true)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onCurrentFilterSetDeleteRequest() },
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(IconResources.iconDelete.value),
            contentDescription = stringResource(SharedRes.string("delete")),
            modifier = Modifier.size(18.dp),
            tint = AppTheme.invertedColor,
        )
    }
}

@Composable
fun FilterPanel(
    filters: Filters,
    set: FilterSet,
    audio: Media.Audio,
    onCurrentFilterSetDeleteRequest: () -> Unit,
    onFilterAddRequest: (duplicate: Boolean) -> Unit,
    onFilterSetSelected: (FilterSet) -> Unit,
) {

    // Bar height: 7% of the screen height.
    val dimension = remember { (Dimens.screenHeight * 0.07f).dp }

    // The background band is emitted before the Column, as a spacer of bar height scaled by
    // scaleWithPivot about its centre and filled with the theme background.
    Box(
        modifier = Modifier.withFraction(0.7f),
    ) {
        Spacer(
            modifier = Modifier.fillMaxWidth().height(dimension)
                .scaleWithPivot(1.0f, 1.5f, 0.5f, 0.5f)
                .background(color = AppTheme.background, shape = RectangleShape))
    }

    Column(
        modifier = Modifier
            .padding(top = Spacings.xs, bottom = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Duplicate sits left of add, separated by Spacings.xs; both forward to the same callback,
        // differing only in the boolean.
        Row {
            duplicateFilterButton(
                onFilterDuplicateRequest = { onFilterAddRequest(true) },
            )

            Spacer(modifier = Modifier.width(Spacings.xs))
            addFilterButton(
                onFilterAddRequest = { onFilterAddRequest(false) },
            )
        }

        // The bar is dimension high, and its row is centred vertically inside it.
        Box(
            modifier = Modifier.fillMaxSize().height(dimension),
            contentAlignment = Alignment.Center,
        ) {

            Row(
                modifier = Modifier.fillMaxWidth().then(Modifier),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Order is preview, selector, delete; only the selector takes weight, so it fills
                // the width left between the two fixed-size buttons.
                filterEditor(
                    audio = audio,
                    filters = filters,
                    set = set,
                )

                Spacer(modifier = Modifier.width(4.dp))

                // trackLength is the duration divided by 1000.0; a duration of 90500 becomes 90.5.
                filterSetSelector(
                    filters = filters,
                    set = set,
                    dimension = dimension,
                    trackLength = audio.duration / 1000.0,
                    onFilterSetSelected = onFilterSetSelected,
                )

                Spacer(modifier = Modifier.width(4.dp))

                deleteFilterSetButton(
                    onCurrentFilterSetDeleteRequest = onCurrentFilterSetDeleteRequest,
                )
            }
        }
    }
}

/**
 * Declared on RowScope so it can take weight(1f) in the bar's row; BoxWithConstraints hands its
 * constraints to the content lambda.
 */
@Composable
fun RowScope.filterSetSelector(
    filters: Filters,
    set: FilterSet,
    dimension: Dp,
    trackLength: Double,
    onFilterSetSelected: (FilterSet) -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier.weight(1f),
    ) {
        // The set's range on the track (ConstrainedBoxLambda kind 1: the wave under the band and
        // handles of FilterSetSelector, whose drag selects the set); the set numbers lie over its top.
        ConstrainedBoxLambda(0f, filters, set, trackLength, { onFilterSetSelected(it as FilterSet) }, 1)
            .invoke(this, S.p.wrap(currentComposer), 0)
        // The label strip is a third of the bar height; a 56 dp bar gives a strip of about 18.7
        // dp. With no sets the strip stays empty.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimension / 3),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One segment per set, labelled with its number, the selected one filled; a tap
            // selects that set.
            filters.sets.forEachIndexed { index, each ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(if (each === set) AppTheme.colors.primary else AppTheme.unselectedColor)
                        .clickable { onFilterSetSelected(each) },
                    contentAlignment = Alignment.Center,
                ) {
                    // Labels count from 1, so the first set shows "1"; selection is by identity
                    // (===), so only the very instance passed as set is filled and drawn in
                    // onPrimary.
                    Text(
                        text = (index + 1).toString(),
                        color = if (each === set) AppTheme.colors.onPrimary else AppTheme.invertedColor,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

// Waits until a pointer goes down while the secondary button is pressed and returns its first change.
suspend fun AwaitPointerEventScope.awaitSecondaryButtonDown(): PointerInputChange {
    // Reads events in the Main pass and skips any event unless the secondary button is pressed and
    // every change in it has just gone down, so moves and partial presses are ignored.
    var event: PointerEvent
    do {
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!(event.buttons.isSecondaryPressed && event.changes.fastAll { it.changedToDown() }))
    return event.changes[0]
}

// Suspends until no pointer of the current event is pressed any more.
suspend fun AwaitPointerEventScope.awaitAllPointersReleased() {
    // Starts from currentEvent, so it returns at once when nothing is still pressed; later events
    // are read in the Final pass, after other handlers have seen them.
    var changes = currentEvent.changes
    while (changes.fastAny { it.pressed }) {
        changes = awaitPointerEvent(PointerEventPass.Final).changes
    }
}

// Runs the block for every gesture while the calling coroutine is active.
suspend fun PointerInputScope.forEachPointerGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    // The context is captured outside awaitPointerEventScope, so the loop checks whether the
    // calling coroutine is still active.
    val context = currentCoroutineContext()
    awaitPointerEventScope {
        while (context.isActive) {
            block()
            // Waiting for every pointer to lift before looping keeps one press from starting a
            // second run of block.
            awaitAllPointersReleased()
        }
    }
}
