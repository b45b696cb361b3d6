package D0

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

/** The inspector-info constants: r is NoInspectorInfo. */
object p {
    @JvmField val r: (InspectorInfo) -> Unit = NoInspectorInfo
}
