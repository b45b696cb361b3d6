package app.audio.menu

import androidx.compose.runtime.MutableState
import app.state.ActionSheetState
import re.solace.solacesdk.content.model.Media.Audio

/**
 * What a tap on an audio row does (AudioItemContent kind 1); the row says which of its parts was
 * tapped: [ROW] hands the track to [onAudioAction] (the home plays it), [MENU] opens the row's
 * action sheet, [MARK] takes the row's mark off.
 */
@Suppress("UNCHECKED_CAST")
class AudioMenuAction(
    private val onAudioAction: Function1<*, *>,
    private val audio: Audio,
    private val sheetState: ActionSheetState,
    private val markedState: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(part: Int) {
        when (part) {
            ROW -> (onAudioAction as (Audio) -> Any?)(audio)
            MENU -> sheetState.isVisible = true
            else -> {
                audio.isMarked = false
                markedState.value = false
            }
        }
    }

    companion object {
        const val ROW = 0
        const val MENU = 1
        const val MARK = 2
    }
}
