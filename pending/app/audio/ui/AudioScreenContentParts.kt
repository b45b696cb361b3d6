package app.audio.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lambdas.ScreenAction
import app.audio.jobs.PlayerActions
import app.player.PlayerController
import app.player.ui.MiniPlayer
import app.queue.QueueLoadEffect
import app.queue.QueueViewModel
import app.queue.ui.QueuePresenter
import app.state.DragHandler
import app.state.DragState
import app.state.MiniPlayerState
import app.ui.buttons.ActionButton
import app.ui.cards.dragHandle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import re.solace.solacesdk.content.model.Media.Audio

// Branches of AudioScreenContent's dispatch moved here unchanged: each uses classes that the first commit does
// not hold, under no other name either, so it can't compile; no job reaches it. Not compiled.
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

			3 -> { // QUEUE LIST
				val viewModel = captured1 as QueueViewModel
				// Starts empty and is recreated when the view model changes, so a new view model
				// never shows the old list.
				val listState = remember(viewModel) { mutableStateOf<ImmutableList<Any?>>(persistentListOf()) }
				val queueKey = PlayerController.get().collectionState.value
				val presenter = captured2 as QueuePresenter
				val loadEffect = remember(listState, viewModel, presenter) {
					QueueLoadEffect(viewModel, listState, presenter, null)
				}
				// Restarts the load whenever the player's queue state changes.
				LaunchedEffect(queueKey, loadEffect)
				// Keying on the list value drops the old content's remembered state each time a
				// new list arrives.
				key(listState.value) {
					val items = listState.value
					(captured2 as QueuePresenter).Content(captured1 as QueueViewModel, items, captured3 as Audio?)
				}
			}

			else -> { // MINI PLAYER
				val current = PlayerController.get().currentMedia.value
				MiniPlayer(captured1 as MiniPlayerState, current, captured2 as PlayerActions, captured3 as () -> Unit)
			}
        }
    }
}
