// Compose foundation's RoundedCornerShape under the invented name that the decompiled callers use.
package G

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The overloads of a differ by type. An Int is a percentage of the shape's shorter side, so a(50)
 * gives a pill, while a Float or Dp is a fixed radius, so a(50f) is 50 dp. b takes the corners
 * clockwise from top start, and start and end swap in right-to-left layouts.
 */
object e_2 {
    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(size) */
    @JvmStatic
    fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    /** RoundedCornerShape(size) with the size as its raw dp value (the decompiled form). */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with the sizes as raw dp values. */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
