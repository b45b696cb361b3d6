// Stand-in for androidx.media:media (AAR, not served): AudioAttributesCompat and its API 21 impl,
// over the platform AudioAttributes.
package androidx.media

import android.media.AudioAttributes

interface AudioAttributesImpl {
    val audioAttributes: Any?
    val legacyStreamType: Int
}

class AudioAttributesImplApi21(private val attributes: AudioAttributes) : AudioAttributesImpl {
    override val audioAttributes: Any get() = attributes
    @Suppress("DEPRECATION")
    override val legacyStreamType: Int get() = attributes.volumeControlStream
}

class AudioAttributesCompat internal constructor(val impl: AudioAttributesImpl) {
    fun unwrap(): Any? = impl.audioAttributes
    val legacyStreamType: Int get() = impl.legacyStreamType

    class Builder {
        private val builder = AudioAttributes.Builder()
        fun setUsage(usage: Int) = apply { builder.setUsage(usage) }
        fun setContentType(contentType: Int) = apply { builder.setContentType(contentType) }
        /**
         * The build always wraps the API 21 implementation, whereas the library's builder picks
         * its API 26 implementation on newer devices.
         */
        fun build() = AudioAttributesCompat(AudioAttributesImplApi21(builder.build()))
    }

    companion object {
        const val USAGE_MEDIA = AudioAttributes.USAGE_MEDIA
        const val CONTENT_TYPE_MUSIC = AudioAttributes.CONTENT_TYPE_MUSIC
    }
}
