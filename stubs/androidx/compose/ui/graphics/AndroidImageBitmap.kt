// Stand-in for the Android-only part of androidx.compose.ui:ui-graphics (AndroidImageBitmap.android.kt):
// conversions between android.graphics.Bitmap and the desktop ImageBitmap, by copying the pixels.
package androidx.compose.ui.graphics

import android.graphics.Bitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo

/** A copy of the Android bitmap's pixels as an [ImageBitmap]. */
fun Bitmap.asImageBitmap(): ImageBitmap {
    // Compose on Android wraps this same bitmap, and asAndroidBitmap gives that bitmap back; here
    // both directions copy the pixels, so later changes on either side don't carry over.
    val source = if (config == Bitmap.Config.ARGB_8888) this else copy(Bitmap.Config.ARGB_8888, false)
    val pixels = IntArray(width * height)
    source.getPixels(pixels, 0, width, 0, 0, width, height)
    val bytes = ByteArray(pixels.size * 4)
    for (i in pixels.indices) {
        val c = pixels[i]
        // skia's BGRA_8888 in little-endian byte order: blue, green, red, alpha
        bytes[i * 4] = c.toByte()
        bytes[i * 4 + 1] = (c shr 8).toByte()
        bytes[i * 4 + 2] = (c shr 16).toByte()
        bytes[i * 4 + 3] = (c ushr 24).toByte()
    }
    val skia = org.jetbrains.skia.Bitmap()
    skia.allocPixels(ImageInfo(width, height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL))
    skia.installPixels(bytes)
    return skia.asComposeImageBitmap()
}

/** A copy of the [ImageBitmap]'s pixels as an Android ARGB_8888 bitmap. */
fun ImageBitmap.asAndroidBitmap(): Bitmap {
    val pixels = IntArray(width * height)
    readPixels(pixels)
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
}
