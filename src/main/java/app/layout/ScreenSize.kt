/*
 * Reads the width from ScreenMetrics and the height from the current configuration, both in dp, on
 * every access.
 */
package app.layout

import app.core.AppContext
import screen.ScreenMetrics

/** The screen's size in dp, as plain numbers (the dialog panels scale them by a fraction). */
object ScreenSize {
    val width: Float get() = ScreenMetrics.screenWidth.value
    val height: Float get() = AppContext.get().resources.configuration.screenHeightDp.toFloat()
}
