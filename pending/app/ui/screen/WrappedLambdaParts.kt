/*
 * Dispatches a callback by kind and returns Unit for the two kinds it handles, or null for any
 * other kind. Kind 0 takes an Int array and either sends the view model's result signal or shows a
 * toast. Kind 17 takes a lifecycle event, sets the app-wide foreground flag and, on resume, starts
 * the captured video controller. Which type captured must have depends on kind, and a mismatch
 * fails at the cast.
 */
package app.ui.screen

import androidx.lifecycle.Lifecycle
import app.support.Toasts
import app.playlist.editor.PlaylistEditorResources
import app.media.MediaViewModel
import app.state.AppState
import app.video.VideoController
import app.video.render.Renderer

// Branches of WrappedLambda's dispatch moved here unchanged: each uses classes that the first commit does
// not hold, under no other name either, so it can't compile; no job reaches it. Not compiled.
class WrappedLambdaParts {
    fun dispatch(p1: Any?): Any? = when (kind) {
            0 -> {
                p1 as Array<Int>
                // An empty array means no permission was denied, so the media result signal is
                // sent; any denied entry shows the permission-denied toast for 2000 ms instead.
                if (p1.isEmpty()) {
                    // Captured is cast only on this branch, so a non-empty array never reads it.
                    val arg0 = captured as MediaViewModel
                    arg0.resultSignal.b(null)
                } else {
                    Toasts.show(2000, PlaylistEditorResources.permissionDenied)
                }
                // Returning Unit lets the caller tell a handled kind from the null of the else
                // branch.
                Unit
            }
            17 -> {
                val event = p1 as Lifecycle.Event
                // Only resume and pause change the foreground flag; every other lifecycle event is
                // ignored.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val action = AppState.get()
                    action.isForeground = true

                    // A null controller still updates the foreground flag but starts no video.
                    val arg0 = captured as VideoController?
                    arg0?.start()
                    // Start runs before bind, and the renderer refresh below comes only after
                    // both, when the session already has a video output.
                    arg0?.bind()
                    val videoOutput = arg0?.session?.videoOutput
                    if (videoOutput != null) {
                        (videoOutput.renderer as Renderer).refresh()
                    }
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    val action = AppState.get()
                    // Pause clears the flag without touching the controller, so the video is not
                    // stopped here.
                    action.isForeground = false
                }
                Unit
            }
            else -> null
        }
}
