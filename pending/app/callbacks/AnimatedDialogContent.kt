/*
 * Composes one step of a dialog inside a Column, with intValue choosing the step: 1 shows the
 * selection step, 2 the audio step, and any other value the default step. Each branch passes the
 * shared host and content to an AudioComposeUtils step, together with an index read from a
 * MediaSelection and callbacks built from state or onAction. Each callback is wrapped in remember,
 * so recomposition reuses it until its keys change.
 */
package app.callbacks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.audio.ui.AudioComposeUtils
import app.audio.ui.ReorderHandler
import app.media.AudioPlayerViewModel
import app.media2.AppSettings
import app.ui2.NoticeComponents
import app.vectorgraphics.MediaSelection
import re.solace.solacesdk.content.model.Media

class AnimatedDialogContent(
    private val host: NoticeComponents,
    private val content: AudioPlayerViewModel,
    private val state: MediaSelection,
    private val onAction: MediaSelection
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, intValue: Int) {
        Column {
            when (intValue) {
                1 -> {
                    val image =
                        state.intValue
                    // Keyed on state, so a new MediaSelection instance rebuilds this callback
                    // while ordinary recompositions keep the same one.
                    val stateCallback = remember(state) {
                        NativeAdFactory(0, state)
                    }
                    val actionCallback = remember(onAction) {
                        StatusAction(1, onAction)
                    }
                    AudioComposeUtils.SelectionStep(
                        host,
                        content,
                        image,
                        stateCallback,
                        actionCallback
                    )
                }

                2 -> {
                    // Step 2 requires the app settings to hold a selected audio of type
                    // Media.Audio; a null value throws at the !! and any other type throws
                    // ClassCastException.
                    val audio = AppSettings.getInstance().selectedAudio.value!! as Media.Audio
                    val image2 =
                        state.intValue
                    val audioCallback = remember(onAction, content, state) {
                        ReorderHandler(
                            content,
                            onAction,
                            state
                        )
                    }
                    AudioComposeUtils.AudioStep(
                        host,
                        audio,
                        content,
                        image2,
                        audioCallback
                    )
                }

                else -> {
                    val image3 =
                        onAction.intValue
                    val actionCallback = remember(onAction) {
                        StatusAction(2, onAction)
                    }
                    AudioComposeUtils.DefaultStep(
                        host,
                        content,
                        image3,
                        actionCallback
                    )
                }
            }
        }
    }
}
