package app.audio.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.metadata.MetadataLambdas
import app.audio.metadata.MetadataSheetAction
import app.audio.player.AudioMetadataPanel
import app.lambdas.ScreenAction
import app.state.DragHandler
import app.state.DragState
import app.ui.buttons.ActionButton
import app.ui.buttons.OutlinedActionButton
import app.ui.cards.dragHandle
import app.ui.theme.ButtonSizes
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media.Audio

// Branches of AudioScreenContent's dispatch moved here unchanged: each uses classes that the first commit does
// not hold, under no other name either, so it can't compile; no job reaches it. Not compiled.
// 0: nothing builds the drag handle, and nothing else names its handler pair (DragHandler), so what a
// drag starts and stops can't be told. 2: the metadata button and panel (AudioMetadataPanel,
// MetadataSheetAction, OutlinedActionButton, ButtonSizes); the player's tags open from TrackPanels.
class AudioScreenContentParts {
    @Composable
    fun dispatch() = when (caseId) {
			// The drag handle reports start and stop through two callbacks built from the same
			// handler pair; they differ only by the last argument, 0 for start and 1 for stop.
			0 -> { // DRAG HANDLE BUTTON
				val onClick = remember { ScreenAction(13) }
				val modifier = Modifier.padding(horizontal = 4.dp)
				val firstHandler = captured2 as DragHandler
				val secondHandler = captured3 as DragHandler
				val startCallback = remember(firstHandler, secondHandler) {
					DragCallback(firstHandler, secondHandler, null, 0)
				}
				val stopCallback = remember(firstHandler, secondHandler) {
					DragCallback(firstHandler, secondHandler, null, 1)
				}
				ActionButton(
					onClick = onClick,
					modifier = modifier.dragHandle(
						captured1 as DragState,
						onDragStarted = startCallback,
						onDragStopped = stopCallback,
					),
					content = AudioScreenLambdas.handleContent,
				)
			}

			2 -> { // METADATA BUTTON AND PANEL
				val modifier = Modifier.fillMaxWidth(0.5f).height(ButtonSizes.get().height)
				val audio = captured1 as Audio
				val sheetState = captured2 as ActionSheetState
				val onClick = remember(audio, sheetState) { MetadataSheetAction(1, sheetState, audio) }
				OutlinedActionButton(modifier, onClick = onClick, content = MetadataLambdas.buttonContent)
				// Reads the metadata held in captured3 while composing, so this panel is redrawn
				// whenever that state changes.
				AudioMetadataPanel(sheetState, (captured3 as MutableState<*>).value as AudioMetadata, audio)
			}
        }
    }
}
