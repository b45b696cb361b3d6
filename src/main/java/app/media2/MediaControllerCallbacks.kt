/*
 * One object serves as three SDK listeners, with one invoke overload for each. The no-argument
 * overload refreshes the controller's position. The (position, duration) overload writes the
 * position into volumeState and saves it to preferences. The Int overload stores its value in
 * savingFormatState.
 */
package app.media2

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import app.playlist.editor.AppInfo
import app.prefs.SaveDoubleCoroutine
import app.prefs.PreferencesHolder.getPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.accessories.OnMediaPlayingListener
import re.solace.solacesdk.content.accessories.OnPlaybackFinishedListener
import re.solace.solacesdk.content.accessories.OnSavingProgressListener

class MediaControllerCallbacks(private val controller: MediaController) : OnPlaybackFinishedListener,
    OnMediaPlayingListener, OnSavingProgressListener {

    override fun invoke() {
        MediaController.refreshPosition(controller)
    }

    /**
     * The duration is ignored. Both the state write and the save run in launched coroutines, so
     * the caller does not wait, and the save is launched in AppInfo's scope rather than the
     * controller's.
     */
    override fun invoke(position: Double, duration: Double) {
        controller.scope.launch {
            (controller.volumeState as MutableDoubleState).doubleValue = position
            val preferences = getPreferences()
            AppInfo.scope().launch(block = SaveDoubleCoroutine(preferences, position, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Unlike the position overload, this writes on the calling thread with no coroutine.
     */
    override fun invoke(i: Int) {
        (controller.savingFormatState as MutableState<Int>).value = i
    }
}
