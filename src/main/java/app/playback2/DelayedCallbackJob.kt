/*
 * Checks every 300 ms until MediaController.instance exists. It then installs a PlaybackCallback
 * as AppSettings' engineState and cancels the given scope.
 */
package app.playback2

import app.media2.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import re.solace.sol.SolApplication
import re.solace.solacesdk.content.MediaController

suspend fun runDelayedCallback(scope: CoroutineScope, application: SolApplication) {
    // Poll until the media controller has been created
    while (MediaController.instance == null) {
        delay(300L)
    }
    AppSettings.get().engineState = PlaybackCallback(application)
    scope.cancel()
}
