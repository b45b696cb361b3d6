/*
 * Runs one action on a PendingSubmitter, picked by caseId when invoked with no arguments. The
 * action is to submit an audio id or null, refresh, replace an entry, or refresh and show a 2000
 * toast. Cases 5 and 17 read the audio state of the AudioPlayerViewModel singleton when invoke
 * runs, not when the object is built.
 */
package app.ads.listeners

import app.ads.network.RemoteConfigBootstrap as AnalyticsHolder
import app.media2.AppSettings as AudioPlayerViewModel
import app.player.PlayerMessages
import app.playlist.editor.PlaylistEditorResources
import app.support.Toasts
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.model.Media

class CallbackAction(val callback: PendingSubmitter, val caseId: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            5 -> {
                val audio = AudioPlayerViewModel.getInstance().audioState.value as Media.Audio?
                val index: Int? = if (audio != null) audio.id else -1
                callback.submit(index)
            }
            7, 10, 11, 12, 13, 14, 15, 16, 24 -> callback.refresh()
            9 -> {
                callback.replaceEntry("f")
                // The paywall event is logged after replaceEntry("f") has run.
                AnalyticsHolder.analytics.L("paywall_view", null)
            }
            // Unlike the else branch, case 17 submits null only while some audio state is present;
            // otherwise it does nothing.
            17 -> if (AudioPlayerViewModel.getInstance().audioState.value != null) {
                callback.submit(null)
            }
            18 -> {
                callback.refresh()
                Toasts.show(2000, PlaylistEditorResources.dismissed)
            }
            28 -> {
                callback.refresh()
                Toasts.show(2000, PlayerMessages.dismissed)
            }
            else -> callback.submit(null)
        }
        // Every branch ends here, so callers always get Unit and never a per-case result.
        return Unit
    }
}
