package l0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

typealias SolidColor = androidx.compose.ui.graphics.SolidColor

/** RectangleShape under the readable name the export dialog uses. */
object RectangleShapes {
    @JvmField val Rectangle: Shape = RectangleShape
}
