/*
 * Renders one lazy-list row, chosen by caseId, from the element at the given index in items. Each
 * case casts the three captured slots to the types it needs. invoke takes a LazyItemScope and an
 * index, so one instance serves every row of a list: the slots stay fixed while the row varies.
 * Case 0 and any caseId from 4 upward wrap their content in a reorderable row keyed by the item
 * id. Cases 1 to 3 build plain rows whose click actions are remembered against the values they
 * capture.
 */
package app.audio.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.audio.collection.AudioCollectionViewModel
import app.audio.collection.AudioListViewModel
import app.audio.collection.BaseAudioViewModel
import app.audio.ui3.IgnoreBooleanAction
import app.audio.list.AudioRow
import app.audio5.EmptyAction
import app.audio.menu.AudioMenuAction
import app.audio.player.NowPlayingViewModel
import app.audio.preview.AudioSheetAction
import app.audio.row.ReorderRowContent
import app.main.CollectionOpenAction
import app.audio.jobs.PlayerActions
import app.player.PlayerController
import app.player.actions.PlayerAudioAction
import app.player.ui.PlayerScreenItem
import app.settings.ThemeSettings
import app.state.ActionSheetState
import app.state.ReorderState
import app.theme.AppColors
import app.theme.appColors
import app.ui.cards.CollectionCard.render as CollectionCard
import sh.calvin.reorderable.ReorderableItem as ReorderableRow
import app.ui.sheet.AudioActionSheet
import app.ui.sheet.rememberActionSheetState
import kotlinx.collections.immutable.ImmutableList
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media.Audio

/**
 * What each slot holds depends on caseId; a slot of the wrong type fails with ClassCastException
 * only when that row composes.
 */
class AudioItemContent(

	val items: List<Any?>,
	val captured1: Any?,
	val captured2: Any?,
	val captured3: Any?,
	val caseId: Int,
) {

	/**
	 * Puts audio in captured1, onAudioAction in captured2 and viewModel in captured3 with caseId
	 * 1, matching the casts in case 1.
	 */
	constructor(items: List<Any?>, audio: Audio, onAudioAction: Function1<*, *>, viewModel: AudioListViewModel) :
		this(items, audio, onAudioAction, viewModel, 1)

	/**
	 * The argument order differs from the slot order: sheetState goes to captured1, player to
	 * captured2 and colors to captured3, with caseId 3, matching that branch's casts.
	 */
	constructor(items: ImmutableList<Any?>, colors: AppColors, sheetState: ActionSheetState, player: PlayerActions) :
		this(items, sheetState, player, colors, 3)

	@Composable
	operator fun invoke(scope: LazyItemScope, index: Int) {

		when (caseId) {

			0 -> { // AUDIO - REORDERABLE LAZY ITEM
				// Here items must be an ImmutableList or the cast throws; the audio id is the
				// reorder key, so ids must be unique within the list.
				val audio = (items as ImmutableList<*>)[index] as Audio
				scope.ReorderableRow(
					captured1 as ReorderState,
					audio.id,
					content = ReorderRowContent(audio, captured2 as NowPlayingViewModel, captured3 as AppColors, 1),
				)
			}

			1 -> { //	AUDIO ITEM - LAZY ITEM
				val audio = items[index] as Audio
				val sheetState = rememberActionSheetState()
				// Keyed on audio, so when a different audio lands at this index it starts from its
				// own isMarked instead of keeping the previous row's toggle.
				val markedState = remember(audio) { mutableStateOf(audio.isMarked) }
				val modifier = Modifier.fillMaxWidth()
				val isMarked = markedState.value
				val colors = appColors(ThemeSettings.themeMode.value)
				// Uses equality against captured1; when captured1 is null, no row is current.
				val isCurrent = audio == captured1 as Audio?
				val onClick = remember { EmptyAction.UNIT_ACTION }
				val onAudioAction = captured2 as Function1<*, *>
				// Re-created only when one of these four inputs changes, so the menu action always
				// refers to this row's sheet and marked state.
				val onMoreClick = remember(markedState, onAudioAction, audio, sheetState) {
					AudioMenuAction(onAudioAction, audio, sheetState, markedState)
				}
				AudioRow(modifier, isMarked, colors, isCurrent, audio, null, onClick, onMoreClick)
				val onMarkedChange = remember(markedState) { ValueCallback(markedState, 14) }
				AudioActionSheet(sheetState, captured3 as BaseAudioViewModel, audio, onMarkedChange)
			}

			2 -> { //	AUDIO COLLECTION - LAZY ITEM
				val collection = items[index] as AudioCollection
				val onSelect = remember { IgnoreBooleanAction.INSTANCE }
				val onOpen = captured2 as Function1<*, *>
				val sheetState = captured3 as ActionSheetState
				val onClick = remember(onOpen, collection, sheetState) {
					CollectionOpenAction(onOpen, collection, sheetState, 5)
				}
				CollectionCard(collection, false, captured1 as AudioCollectionViewModel, false, onSelect, onClick)
			}

			3 -> { //	MEDIA PREVIEW ITEM
				val audio = (items as ImmutableList<*>)[index] as Audio
				val current = PlayerController.get().currentMedia.value
				// Matches by id rather than equality, and a null current media means no row is
				// current.
				val isCurrent = current != null && current.id == audio.id
				val modifier = Modifier.fillMaxWidth()
				val sheetState = captured1 as ActionSheetState
				// Both sheet actions share the same sheet and audio and differ only in their first
				// argument; both are re-created when either input changes.
				val primaryAction = remember(sheetState, audio) { AudioSheetAction(0, sheetState, audio) }
				val secondaryAction = remember(sheetState, audio) { AudioSheetAction(1, sheetState, audio) }
				val player = captured2 as PlayerActions
				val playerAction = remember(player, audio) { PlayerAudioAction(17, player, audio) }
				PlayerScreenItem(
					modifier,
					captured3 as AppColors,
					isCurrent,
					audio,
					primaryAction,
					secondaryAction,
					playerAction,
				)
			}

			else -> { // FILTER - REORDERABLE LAZY ITEM
				// Reached for every caseId outside 0 to 3; the filter id serves as the reorder
				// key.
				val filters = items[index] as Filters
				scope.ReorderableRow(
					captured1 as ReorderState,
					filters.id,
					content = ReorderRowContent(filters, captured2 as ActionSheetState, captured3 as Function1<*, *>),
				)
			}
		}

	}

}
