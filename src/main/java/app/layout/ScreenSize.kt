package app.layout

import app.core.AppContext

/** The screen's size in dp, as plain numbers (the dialog panels scale them by a fraction). */
object ScreenSize {
    val width: Float get() = AppContext.get().resources.configuration.screenWidthDp.toFloat()
    val height: Float get() = AppContext.get().resources.configuration.screenHeightDp.toFloat()
}
