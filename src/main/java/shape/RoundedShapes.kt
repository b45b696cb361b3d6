/*
 * A static factory that gives Java a shape with all corners rounded alike.
 */
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape(size) */
object RoundedShapes {
    @JvmStatic fun rounded(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
}
