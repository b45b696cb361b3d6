/*
 * Provides a remembered sheet state and the action sheet for one audio row. The sheet is composed
 * only while the state's holder flag is true, and both dismissing and playing set its visibility
 * to false. Marking writes the new value to the track, to a local mirror and to the caller's
 * callback, so the check box, the track and the row agree.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.collection.BaseAudioViewModel
import app.generated.resources.SharedRes
import app.state.ActionSheetState
import app.ui2.PendingSubmitter
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.model.Media.Audio

/** A row's action sheet state, closed at first. */
@Composable
fun rememberActionSheetState(): ActionSheetState = remember { PendingSubmitter() }

/**
 * An audio row's actions while [sheetState] is shown: the track's name with its mark (a tap marks
 * or unmarks it: the track keeps it and [onMarkedChange] hands it to the row) and play, which plays
 * it through [viewModel] and closes the sheet; dismissing only closes it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AudioActionSheet(sheetState: ActionSheetState, viewModel: BaseAudioViewModel, audio: Audio, onMarkedChange: Function1<*, *>) {
    // Returning early leaves nothing in composition, so the bottom sheet and its mark state are
    // dropped while the sheet is hidden.
    if (!sheetState.stateHolder.value) return
    // Seeded from the track and keyed on it, so a different audio starts from its own mark.
    // Reopening rereads the mark, since the early return drops this state.
    val marked = remember(audio) { mutableStateOf(audio.isMarked) }
    val close = { sheetState.isVisible = false }
    ModalBottomSheet(onDismissRequest = close) {
        Column(Modifier.fillMaxWidth()) {
            // One path for both the row tap and the check box, keeping the track, the local state
            // and the caller in step.
            val mark: (Boolean) -> Unit = { value ->
                audio.isMarked = value
                marked.value = value
                (onMarkedChange as (Boolean) -> Any?)(value)
            }
            // The click is added before the padding, so the whole row takes the tap and the name
            // toggles the mark just as the box does.
            Row(Modifier.fillMaxWidth().clickable { mark(!marked.value) }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(marked.value, onCheckedChange = mark)
                Text(audio.name)
            }
            // Closes the sheet first, then hands the track to the view model to play.
            TextButton(onClick = { close(); viewModel.playAudio(audio) {} }) { Text(stringResource(SharedRes.string("play"))) }
        }
    }
}
