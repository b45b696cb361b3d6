// Stand-in for androidx.media:media (AAR, not served): AudioFocusRequestCompat and AudioManagerCompat,
// over the platform AudioFocusRequest.
package androidx.media

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Handler
import android.os.Looper

class AudioFocusRequestCompat internal constructor(
    val focusGain: Int,
    val onAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener,
    val focusChangeHandler: Handler,
    val audioAttributesCompat: AudioAttributesCompat,
    val willPauseWhenDucked: Boolean,
) {
    /**
     * An invalid focus gain fails here, when the platform builder checks it; androidx already
     * rejects it in Builder's constructor.
     */
    internal val audioFocusRequest: AudioFocusRequest =
        AudioFocusRequest.Builder(focusGain)
            .setAudioAttributes(audioAttributesCompat.unwrap() as AudioAttributes)
            .setWillPauseWhenDucked(willPauseWhenDucked)
            .setOnAudioFocusChangeListener(onAudioFocusChangeListener, focusChangeHandler)
            .build()

    class Builder(private val focusGain: Int) {
        private var listener: AudioManager.OnAudioFocusChangeListener? = null
        private var handler: Handler? = null
        private var attributes: AudioAttributesCompat = AudioAttributesCompat.Builder()
            .setUsage(AudioAttributesCompat.USAGE_MEDIA).build()
        private var pauseOnDuck = false

        fun setAudioAttributes(attributes: AudioAttributesCompat) = apply { this.attributes = attributes }
        fun setWillPauseWhenDucked(pauseOnDuck: Boolean) = apply { this.pauseOnDuck = pauseOnDuck }
        fun setOnAudioFocusChangeListener(listener: AudioManager.OnAudioFocusChangeListener) =
            setOnAudioFocusChangeListener(listener, Handler(Looper.getMainLooper()))
        fun setOnAudioFocusChangeListener(listener: AudioManager.OnAudioFocusChangeListener, handler: Handler) = apply {
            this.listener = listener
            this.handler = handler
        }

        fun build(): AudioFocusRequestCompat = AudioFocusRequestCompat(
            focusGain,
            checkNotNull(listener) { "Can't build an AudioFocusRequestCompat instance without a listener" },
            handler ?: Handler(Looper.getMainLooper()),
            attributes,
            pauseOnDuck,
        )
    }
}

object AudioManagerCompat {
    @JvmStatic
    fun requestAudioFocus(audioManager: AudioManager, focusRequest: AudioFocusRequestCompat): Int =
        audioManager.requestAudioFocus(focusRequest.audioFocusRequest)

    @JvmStatic
    fun abandonAudioFocusRequest(audioManager: AudioManager, focusRequest: AudioFocusRequestCompat): Int =
        audioManager.abandonAudioFocusRequest(focusRequest.audioFocusRequest)
}
