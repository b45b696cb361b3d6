/*
 * Keeps one flag across focus callbacks. A transient loss that pauses playing audio remembers to
 * resume, and the next gain uses that flag up.
 */
package controller

import android.media.AudioManager
import re.solace.solacesdk.content.MediaController

/**
 * Audio focus changes for the engine: a loss pauses playback (a ducked one too, as the request
 * asks); when a transient loss ends, playback resumes. A permanent loss drops the focus held.
 */
class AudioFocusListener(private val controller: MediaController) : AudioManager.OnAudioFocusChangeListener {
    /**
     * Set only when a non-permanent loss paused playback; cleared by the gain that resumes it or
     * by a permanent loss.
     */
    private var resumeOnGain = false

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> if (resumeOnGain) {
                resumeOnGain = false
                controller.playNext()
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                resumeOnGain = false
                controller.playRequested = false
                if (controller.playerState.intValue == 1) controller.pause()
            }
            else -> if (controller.playerState.intValue == 1) {
                // Every change other than a gain or a permanent loss comes here; when the state is
                // not 1, the flag keeps its old value.
                resumeOnGain = true
                controller.pause()
            }
        }
    }
}
