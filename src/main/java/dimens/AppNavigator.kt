/*
 * Turns an Int into sp text units: 14 gives 14.sp.
 */
package dimens

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Compose's `Int.sp` under the name the decompiled code calls it by. */
object AppNavigator {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
