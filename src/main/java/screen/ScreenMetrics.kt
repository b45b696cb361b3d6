/*
 * Reads the screen width and density from the app's resources.
 */
package screen

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core.AppContext

/** The screen's size and density as the resources report them. */
object ScreenMetrics {
    /**
     * Recomputed on each read from the current configuration; for example, a screenWidthDp of 411
     * gives 411.dp.
     */
    val screenWidth: Dp get() = AppContext.get().resources.configuration.screenWidthDp.dp

    /** Pixels per dp. */
    val density: Float get() = AppContext.get().resources.displayMetrics.density
}
