/*
 * Multiplies the Double in volumeState by the Float argument. Mode 0 writes the product to the
 * controller's volume. Any other mode seeks to the product and resumes playback when playerState
 * is 2.
 */
package app.ui.screen

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import app.playback.MediaControllerProvider

class VolumeChangeHandler(@JvmField val volumeState: MutableDoubleState, @JvmField val mode: Int) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        when (mode) {
            0 -> {
                val controller = MediaControllerProvider.get()
                // For example, a state of 0.8 and an argument of 0.5 set the volume to 0.4.
                val volume = (volumeState.value as Number).toDouble() * p1
                (controller.volume as MutableState<Double>).value = volume
            }
            else -> {
                MediaControllerProvider.get().seekTo((volumeState.value as Number).toDouble() * p1)
                if ((MediaControllerProvider.get().playerState.value as Number).toInt() == 2) {
                    MediaControllerProvider.get().resumePlayback()
                }
            }
        }
    }
}
