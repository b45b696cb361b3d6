// Stand-in for androidx.media:media (AAR, not served): android.support.v4.media.MediaBrowserCompat.MediaItem,
// over the platform MediaBrowser.MediaItem.
package android.support.v4.media

import android.media.browse.MediaBrowser

/**
 * Unlike androidx.media's, this MediaBrowserCompat cannot be built or connected; only its
 * MediaItem is usable.
 */
class MediaBrowserCompat private constructor() {
    class MediaItem(val description: MediaDescriptionCompat, val flags: Int) {
        init {
            require(!description.mediaId.isNullOrEmpty()) { "description must have a non-empty media id" }
        }

        val mediaId: String? get() = description.mediaId
        val isBrowsable: Boolean get() = flags and FLAG_BROWSABLE != 0
        val isPlayable: Boolean get() = flags and FLAG_PLAYABLE != 0

        /** The platform item this stands for. */
        fun toMediaItem(): MediaBrowser.MediaItem = MediaBrowser.MediaItem(description.mediaDescription, flags)

        override fun toString() = "MediaItem{mFlags=$flags, mDescription=$description}"

        companion object {
            const val FLAG_BROWSABLE = MediaBrowser.MediaItem.FLAG_BROWSABLE
            const val FLAG_PLAYABLE = MediaBrowser.MediaItem.FLAG_PLAYABLE
        }
    }
}
