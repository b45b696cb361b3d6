/*
 * Shows the audio screen's modal bottom sheets from one AudioSheetState. rememberAudioSheetState
 * wraps a Material sheet state, AudioBottomSheet composes a ModalBottomSheet only while that
 * state's isOpen value is true, and AudioOptionsSheet fills the sheet with a single tappable row.
 * The sheet leaves composition when it is closed, so opening and closing go only through the state
 * object.
 */
package app.ui.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.audio.sheet.AudioSheetController
import app.drawables.Drawables
import app.theme.TitleNormal
import app.theme.appDimens
import app.theme.appSpacing
import app.ui.components.AudioSheetState
import org.jetbrains.compose.resources.painterResource
import re.solace.solacesdk.content.model.Media

/** An audio sheet's state, closed at first. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberAudioSheetState(skipPartiallyExpanded: Boolean = false): AudioSheetState {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded)
    // Keyed on sheetState, so the same AudioSheetState lives across recompositions and is made
    // again only when the Material state object itself is replaced.
    return remember(sheetState) { AudioSheetState(sheetState) }
}

/**
 * The options of a locked audio, shown while [state] is open: its name beside the lock. A tap on
 * the row calls [onAction] and closes the sheet; dismissing only closes it.
 */
@Composable
fun AudioOptionsSheet(state: AudioSheetState, controller: AudioSheetController, audio: Media.Audio, onAction: () -> Unit) {
    AudioBottomSheet(state) {
        // The tap closes the sheet before onAction runs. clickable comes before padding, so the
        // whole padded row takes taps.
        Row(
            Modifier.fillMaxWidth().clickable { state.close(); onAction() }.padding(appSpacing().large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative, with a null content description, so screen readers announce
            // only the audio name beside it.
            Icon(painterResource(Drawables.lockIcon), contentDescription = null, modifier = Modifier.size(appDimens().overlayIconSize))
            Spacer(Modifier.width(appSpacing().medium))
            Text(audio.name, style = TitleNormal)
        }
    }
}

/** A bottom sheet of [content], shown while [state] is open; dismissing it closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioBottomSheet(state: AudioSheetState, content: @Composable ColumnScope.() -> Unit) {
    // isOpen is read as State, so a change to it recomposes this function and adds or removes the
    // sheet. While isOpen is false, nothing is composed.
    if (!state.isOpen.value) return
    // A dismiss, by swipe or by a tap outside the sheet, only calls close on the state; no other
    // callback runs.
    ModalBottomSheet(onDismissRequest = { state.close() }, sheetState = state.sheetState, content = content)
}
