// Stand-in for androidx.media:media (AAR, not served): android.support.v4.media.MediaDescriptionCompat,
// over the platform MediaDescription.
package android.support.v4.media

import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle

/**
 * Unlike androidx.media's MediaDescriptionCompat, this one is not Parcelable and has no
 * fromMediaDescription, so a platform MediaDescription cannot be wrapped back into it.
 */
class MediaDescriptionCompat private constructor(
    val mediaId: String?,
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val description: CharSequence?,
    val iconBitmap: Bitmap?,
    val iconUri: Uri?,
    val extras: Bundle?,
    val mediaUri: Uri?,
) {
    /** The platform description this stands for. */
    val mediaDescription: MediaDescription by lazy {
        MediaDescription.Builder()
            .setMediaId(mediaId).setTitle(title).setSubtitle(subtitle).setDescription(description)
            .setIconBitmap(iconBitmap).setIconUri(iconUri).setExtras(extras).setMediaUri(mediaUri)
            .build()
    }

    override fun toString() = "$title, $subtitle, $description"

    class Builder {
        private var mediaId: String? = null
        private var title: CharSequence? = null
        private var subtitle: CharSequence? = null
        private var description: CharSequence? = null
        private var iconBitmap: Bitmap? = null
        private var iconUri: Uri? = null
        private var extras: Bundle? = null
        private var mediaUri: Uri? = null

        fun setMediaId(mediaId: String?) = apply { this.mediaId = mediaId }
        fun setTitle(title: CharSequence?) = apply { this.title = title }
        fun setSubtitle(subtitle: CharSequence?) = apply { this.subtitle = subtitle }
        fun setDescription(description: CharSequence?) = apply { this.description = description }
        fun setIconBitmap(icon: Bitmap?) = apply { iconBitmap = icon }
        fun setIconUri(iconUri: Uri?) = apply { this.iconUri = iconUri }
        fun setExtras(extras: Bundle?) = apply { this.extras = extras }
        fun setMediaUri(mediaUri: Uri?) = apply { this.mediaUri = mediaUri }
        fun build() = MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, mediaUri)
    }
}
