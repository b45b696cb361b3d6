package screen

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core.AppContext

/** The screen's size as the resources' configuration reports it. */
object ScreenMetrics {
    val screenWidth: Dp get() = AppContext.get().resources.configuration.screenWidthDp.dp
}
