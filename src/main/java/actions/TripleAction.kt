/*
 * The two constructors take the same values in different argument orders and fill the same fields,
 * so callers using either order build the same action. The boolean marker only keeps the two
 * signatures apart. Both kinds read the media controller when invoked, not when the action is
 * constructed.
 */
package actions

import S.Y_2
import app.media.AudioExportJob
import app.media.AudioPlayerViewModel
import app.media2.AppSettings
import app.ui2.PendingSubmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lyrics.LyricsDocument
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media

/**
 * Actions over three captured values. Kind 3 ([model] the track's tags, [state] the editor's
 * dialog, [callback] the document) saves the edited lines into the playing track's file and closes
 * the dialog. Kind 4 ([model] the track) plays it, or pauses it while it plays.
 */
class TripleAction : Function0<Unit> {
    private val kind: Int
    private val model: Any?
    private val callback: Any?
    private val state: Any?

    constructor(model: Any?, callback: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.model = model
        this.callback = callback
        this.state = state
    }

    // The Boolean only tells this constructor's argument order apart from the one above.
    @Suppress("UNUSED_PARAMETER")
    constructor(model: Any?, state: Any?, callback: Any?, kind: Int, marker: Boolean) {
        this.kind = kind
        this.model = model
        this.state = state
        this.callback = callback
    }

    override fun invoke() {
        when (kind) {
            3 -> {
                val metadata = model as AudioMetadata
                val dialog = state as PendingSubmitter
                @Suppress("UNCHECKED_CAST")
                val lines = ((callback as Y_2<*>).value as LyricsDocument).toHashMap() as Map<Long, String>
                // When no track is playing, nothing is saved and the dialog stays open.
                val audio = AppSettings.mediaController().audioState.value ?: return
                AppSettings.instance().scope.launch(Dispatchers.IO) {
                    // The metadata copy changes only the lyrics. The dialog's refresh is handed to
                    // the job rather than run by this action.
                    AudioExportJob(audio, metadata.copy(lyrics = lines), AudioPlayerViewModel()) { dialog.refresh() }()
                }
            }
            4 -> {
                val audio = model as Media.Audio
                val controller = AppSettings.mediaController()
                // When playerState is 1 and the track is the current one, playback pauses. The
                // current track in any other state resumes, and a different track starts in the
                // controller's current collection. For example, tapping the playing track twice
                // pauses it and then resumes it.
                if (controller.audioState.value?.id == audio.id && controller.playerState.intValue == 1) controller.pause()
                else if (controller.audioState.value?.id == audio.id) controller.resumePlayback()
                else AppSettings.instance().play(controller.collectionState.value, audio)
            }
            else -> throw UnsupportedOperationException("TripleAction kind $kind")
        }
    }
}
