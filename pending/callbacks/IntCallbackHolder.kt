package callbacks

import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.accessories.OnPlaybackFinishedListener

/**
 * The playback-finished listener that the engine gets while it plays with filters (kind 17): at
 * the end the position is refreshed, as [app.media2.MediaControllerCallbacks] does.
 */
class IntCallbackHolder(val kind: Int) : OnPlaybackFinishedListener {
    override fun invoke() {
        MediaController.instance?.let { MediaController.refreshPosition(it) }
    }
}
