/*
 * Builds the action buttons for one audio item inside a notice. Play or replay, save and delete
 * are always shown, while remove and share appear only for non-ambient audio. The play label
 * becomes replay when the settings' last audio equals this item and its last count is 1. Each
 * button's handler is remembered against the values it captures, so recomposition reuses the same
 * lambda until one of those keys changes.
 */
package app.audio.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.audio.jobs.PlayerScreen
import app.audio5.EmptyAction
import app.generated.resources.Res
import app.generated.resources.audio_action_delete
import app.generated.resources.audio_action_play
import app.generated.resources.audio_action_remove
import app.generated.resources.audio_action_replay
import app.generated.resources.audio_action_save
import app.generated.resources.audio_action_share
import app.media2.AppSettings
import app.ui2.NoticeComponents
import app.ui2.PendingSubmitter
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.model.Media.Audio

@Composable
fun NoticeComponents.AudioPanel(
    audio: Audio,
    viewModel: PlayerScreen,
    onRemove: PendingSubmitter,
    onSave: PendingSubmitter,
    onShare: PendingSubmitter,
    onDelete: PendingSubmitter,

    onDismiss: () -> Unit
) {
    val lastAudio = AppSettings.getInstance().lastAudio.value
    // Both conditions must hold: the same audio with a lastCount of 2 still shows the play label.
    val text = if ((lastAudio == audio) && (AppSettings.getInstance().lastCount.value == 1)) {
        stringResource(Res.string.audio_action_replay)
    } else {
        stringResource(Res.string.audio_action_play)
    }

    ActionButton(
        text = text,
        submit = remember(viewModel, audio) {
            {
                // Each play tap builds a fresh PendingSubmitter and wraps the empty unit action
                // with 0 in a ChainedAction.
                viewModel.playAudio(audio, ChainedAction(EmptyAction.UNIT_ACTION, PendingSubmitter(), 0))
            }
        },
    )
    if (audio.isAmbient.not()) {
        ActionButton(
            text = stringResource(Res.string.audio_action_remove),
            submit = remember(onRemove, onDismiss) {
                {
                    // Remove submits first and then dismisses the panel, whereas share and delete
                    // do not call onDismiss here.
                    onRemove.submit()
                    onDismiss()
                }
            },
        )
    }

    ActionButton(
        text = stringResource(Res.string.audio_action_save),
        submit = remember(onSave) { onSave::submit },
    )

    if (audio.isAmbient.not()) {
        ActionButton(
            text = stringResource(Res.string.audio_action_share),
            submit = remember(viewModel, onDismiss, onShare) {
                onShare::submit
            },
        )
    }

    ActionButton(
        text = stringResource(Res.string.audio_action_delete),
        submit = remember(onDelete)
        {
            onDelete::submit
        }
    )
}
