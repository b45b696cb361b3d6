// Compose foundation's RoundedCornerShape under the invented name that the decompiled callers use.
package G

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object e_2 {
    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(size) */
    @JvmStatic
    fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    /** RoundedCornerShape(size) with the size as its raw dp value (the decompiled Java form). */
    @JvmStatic
    @JvmName("a")
    fun aDp(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
