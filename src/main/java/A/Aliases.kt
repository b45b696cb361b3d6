package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

// Foundation layout types under the names the decompiled Kotlin uses.
typealias u_2 = BoxScope
typealias B_2 = ColumnScope
typealias s0_2 = RowScope
typealias A_2 = MeasurePolicy
typealias r0_2 = MeasurePolicy
typealias l0_2 = PaddingValues

/** PaddingValues(start, top, end, bottom) with Dp passed as its Float value. */
fun l0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
typealias h_2 = Arrangement.Vertical
typealias x_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
