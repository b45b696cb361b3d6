/*
 * Gets the controller ready to play and starts its engine. Each call first takes the wake lock. If
 * no request has been granted yet, it asks for audio focus and returns early when focus is
 * refused. Once focus is held, it sets playerState to 1 on the main dispatcher, starts the engine,
 * passes false to engineState and launches the tracker.
 */
package app.media2

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.media.AudioManagerCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import re.solace.solacesdk.content.MediaController

suspend fun requestAudioFocus(controller: MediaController) {
    controller.wakeLock.acquire()
    // When playRequested is already true, the focus request is skipped and the call goes straight
    // to starting the engine.
    if (!controller.playRequested) {
        val audioManager = controller.audioManager ?: throw IllegalArgumentException("AudioManager must not be null")
        val audioFocusRequestCompat = controller.audioFocusRequest
            ?: throw IllegalArgumentException("AudioFocusRequestCompat must not be null")
        // API 26 and above use the compat request object, while older versions pass its listener
        // and legacy stream type directly.
        val requestResult = if (Build.VERSION.SDK_INT >= 26) {
            AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequestCompat)
        } else {
            // Legacy request with AUDIOFOCUS_GAIN
            audioManager.requestAudioFocus(
                audioFocusRequestCompat.onAudioFocusChangeListener,
                audioFocusRequestCompat.audioAttributesCompat.legacyStreamType,
                1
            )
        }
        // A result of 1 is AUDIOFOCUS_REQUEST_GRANTED, and any other result leaves playRequested
        // false so the call returns before changing state.
        controller.playRequested = (requestResult == 1)
        if (!controller.playRequested) {
            return
        }
    }
    withContext(Dispatchers.Main) {
        (controller.playerState as MutableState<Int>).value = 1
    }
    MediaController.startEngine(controller)
    controller.engineState?.invoke(false)
    controller.launchTracker(0.3, controller.finishedHandler)
}
