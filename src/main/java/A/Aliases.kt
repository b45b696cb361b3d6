/*
 * Gives ColumnScope, RowScope and PaddingValues short alias names, and builds PaddingValues from
 * four raw Float dp values by wrapping each in Dp. For example, l0_2(8f, 4f, 8f, 4f) pads 8 dp at
 * the sides and 4 dp at top and bottom.
 */
package A

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.Dp

// Foundation layout types under the names the decompiled Kotlin uses.
typealias B_2 = ColumnScope
typealias s0_2 = RowScope
typealias l0_2 = PaddingValues

/** PaddingValues(start, top, end, bottom) with Dp passed as its Float value. */
fun l0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
