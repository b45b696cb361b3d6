// Stand-in for androidx.media:media (AAR, not served): android.support.v4.media.MediaMetadataCompat,
// over the platform MediaMetadata.
package android.support.v4.media

import android.graphics.Bitmap
import android.media.MediaMetadata
import android.util.ArrayMap

class MediaMetadataCompat private constructor(private val metadata: MediaMetadata) {
    /** The platform metadata this stands for. */
    fun getMediaMetadata(): Any = metadata

    fun getString(key: String): String? = metadata.getString(key)
    fun getLong(key: String): Long = metadata.getLong(key)
    fun getBitmap(key: String): Bitmap? = metadata.getBitmap(key)
    fun containsKey(key: String): Boolean = metadata.containsKey(key)

    class Builder {
        private val builder = MediaMetadata.Builder()

        fun putLong(key: String, value: Long) = apply {
            require(METADATA_KEYS_TYPE[key].let { it == null || it == METADATA_TYPE_LONG }) {
                "The $key key cannot be used to put a long"
            }
            builder.putLong(key, value)
        }

        fun putString(key: String, value: String?) = apply {
            require(METADATA_KEYS_TYPE[key].let { it == null || it == METADATA_TYPE_TEXT }) {
                "The $key key cannot be used to put a String"
            }
            builder.putString(key, value)
        }

        fun putBitmap(key: String, value: Bitmap?) = apply {
            require(METADATA_KEYS_TYPE[key].let { it == null || it == METADATA_TYPE_BITMAP }) {
                "The $key key cannot be used to put a Bitmap"
            }
            builder.putBitmap(key, value)
        }

        fun build() = MediaMetadataCompat(builder.build())
    }

    companion object {
        const val METADATA_KEY_TITLE = MediaMetadata.METADATA_KEY_TITLE
        const val METADATA_KEY_ARTIST = MediaMetadata.METADATA_KEY_ARTIST
        const val METADATA_KEY_DURATION = MediaMetadata.METADATA_KEY_DURATION
        const val METADATA_KEY_ALBUM_ART = MediaMetadata.METADATA_KEY_ALBUM_ART

        private const val METADATA_TYPE_LONG = 0
        private const val METADATA_TYPE_TEXT = 1
        private const val METADATA_TYPE_BITMAP = 2

        /** The value type that each known key takes. */
        @JvmField
        val METADATA_KEYS_TYPE: ArrayMap<String, Int> = ArrayMap<String, Int>().apply {
            // This stub types only these seven keys. androidx's table also types the other
            // standard keys, such as genre or track number, so a wrongly typed put for one of
            // those passes this stub's check.
            put(METADATA_KEY_TITLE, METADATA_TYPE_TEXT)
            put(METADATA_KEY_ARTIST, METADATA_TYPE_TEXT)
            put(MediaMetadata.METADATA_KEY_ALBUM, METADATA_TYPE_TEXT)
            put(METADATA_KEY_DURATION, METADATA_TYPE_LONG)
            put(METADATA_KEY_ALBUM_ART, METADATA_TYPE_BITMAP)
            put(MediaMetadata.METADATA_KEY_ART, METADATA_TYPE_BITMAP)
            put(MediaMetadata.METADATA_KEY_DISPLAY_ICON, METADATA_TYPE_BITMAP)
        }
    }
}
