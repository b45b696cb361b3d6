// Stands in for Compose UI's Android ImageBitmap wrapper (AndroidImageBitmap), which no desktop jar holds.
package app.graphics

import android.graphics.Bitmap

/** An image bitmap backed by an Android [Bitmap]. */
class BitmapHolder(val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}
