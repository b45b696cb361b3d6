/*
 * Divides pixel width by density on each read: 1080 px at density 2.625 is about 411 dp.
 */
package util

import app.core.AppContext

/** The device's screen, in dp. */
object ScreenInfo {
    val width: Float
        get() = AppContext.get().resources.displayMetrics.let { it.widthPixels / it.density }
}
