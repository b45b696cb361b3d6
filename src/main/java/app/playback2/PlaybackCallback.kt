/*
 * Turns each engine state change into a startService call. The call names the foreground service
 * class by string and passes the flag as the isNewAudio extra.
 */
package app.playback2

import android.content.Context
import android.content.Intent

/**
 * The engine's state listener (`MediaController.engineState`): each change starts the playback
 * service, which refreshes its media session and notification; `true` tells it the audio is new.
 */
class PlaybackCallback(private val context: Context) : (Boolean) -> Unit {
    override fun invoke(isNewAudio: Boolean) {
        context.startService(
            Intent().setClassName(context, "re.solace.sol.service.ForegroundService").putExtra("isNewAudio", isNewAudio)
        )
    }
}
