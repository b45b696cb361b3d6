/*
 * Renders the app's launcher icon into a new 512 by 512 ARGB bitmap and wraps it as an ImageBitmap
 * for Compose.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.core.AppContext

/** The artwork shown for a track that has none of its own. */
object BitmapLoader {
    /** Side, in pixels, of the drawn artwork. */
    private const val SIZE = 512

    /** The application's icon drawn as the fallback artwork. */
    @JvmStatic
    fun load(): ImageBitmap {
        // Each call draws a fresh bitmap; nothing is cached between calls.
        val context = AppContext.get()
        val icon = context.packageManager.getApplicationIcon(context.applicationInfo)
        val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
        // A drawable's bounds start empty, so without this the icon would not fill the bitmap.
        icon.setBounds(0, 0, SIZE, SIZE)
        icon.draw(Canvas(bitmap))
        return bitmap.asImageBitmap()
    }
}
