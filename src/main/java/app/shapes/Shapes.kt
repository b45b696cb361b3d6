package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import app.theme.ThemeDimensions

/** The filter editor's shapes. */
object Shapes {
    /** An option button's rounded outline. */
    @JvmField val buttonShape: Shape = RoundedCornerShape(ThemeDimensions.current.controlCorner)
}
