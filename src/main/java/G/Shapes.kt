/*
 * Builds a RoundedCornerShape with the same radius on all four corners.
 */
package G

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape under the readable name the export dialog uses. */
object Shapes {
    @JvmStatic fun roundedCorner(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)
}
