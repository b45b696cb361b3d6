/*
 * Lets callers that hold a border width as a plain Float in dp use Compose's border modifier by
 * wrapping the width in Dp.
 */
package border

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Modifier.border(width, color, shape) with the width in dp as a Float. */
object Borders {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(Dp(width), color, shape)
}
