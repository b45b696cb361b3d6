// Invented name for android.support.v4.media.MediaDescriptionCompat.Builder (stand-in beside it),
// with the letter names its decompiled callers set: a media id, b title, c subtitle, d description,
// e icon bitmap, f icon uri, g extras, h media uri; a() builds.
package android.support.v4.media

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

class d_2 {
    @JvmField var a: String? = null
    @JvmField var b: CharSequence? = null
    @JvmField var c: CharSequence? = null
    @JvmField var d: CharSequence? = null
    @JvmField var e: Bitmap? = null
    @JvmField var f: Uri? = null
    @JvmField var g: Bundle? = null
    @JvmField var h: Uri? = null

    fun a(): MediaDescriptionCompat = MediaDescriptionCompat.Builder()
        .setMediaId(a).setTitle(b).setSubtitle(c).setDescription(d)
        .setIconBitmap(e).setIconUri(f).setExtras(g).setMediaUri(h)
        .build()
}
