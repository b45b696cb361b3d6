/*
 * Offers border in four overloads that take the width as Dp or a raw float and the color as Color
 * or a packed long; all of them end in the Dp and Color form.
 */
package v

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifier.border(width, color, shape) as the decompiled code calls it: width in dp, color packed or not. */
object s_2 {
    @JvmStatic
    fun a(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

    /**
     * The long is read as a ULong bit pattern, so the Color keeps the same packed value it was
     * given.
     */
    @JvmStatic
    fun a(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = a(modifier, width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun a(modifier: Modifier, width: Dp, color: Long, shape: Shape): Modifier = a(modifier, width, Color(color.toULong()), shape)

    @JvmStatic
    fun a(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = a(modifier, width.dp, color, shape)
}
