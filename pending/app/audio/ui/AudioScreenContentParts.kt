package app.audio.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lambdas.ScreenAction
import app.state.DragHandler
import app.state.DragState
import app.ui.buttons.ActionButton
import app.ui.cards.dragHandle
import re.solace.solacesdk.content.model.Media.Audio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Branches of AudioScreenContent's dispatch moved here unchanged: each uses classes that the first commit does
// not hold, under no other name either, so it can't compile; no job reaches it. Not compiled.
// 0: nothing builds the drag handle, and nothing else names its handler pair (DragHandler), so what a
// drag starts and stops can't be told.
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
			else -> Unit
    }
}
