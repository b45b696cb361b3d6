/*
 * One class serves two roles. As a playback-finished listener, it refreshes the controller's
 * position. As a success continuation, it ends a chain with an already completed task.
 */
package callbacks

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.accessories.OnPlaybackFinishedListener

/**
 * The playback-finished listener that the engine gets while it plays with filters (kind 17): at
 * the end the position is refreshed, as [app.media2.MediaControllerCallbacks] does. Kind 25 ends
 * a remote-config fetch (ObjectBridge.fetchAndActivate2) once its response is in.
 */
class IntCallbackHolder(val kind: Int) : OnPlaybackFinishedListener, SuccessContinuation<Any?, Any?> {
    override fun invoke() {
        // When there is no controller instance, the refresh is skipped and nothing happens.
        MediaController.instance?.let { MediaController.refreshPosition(it) }
    }

    /**
     * The incoming result is dropped, and the returned task is already complete with a null
     * result.
     */
    override fun then(result: Any?): Task<Any?> = Tasks.forResult(null)
}
