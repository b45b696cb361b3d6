/*
 * Plain globals, not Compose state, so writes cause no recomposition. The defaults are zero
 * heights and left-to-right.
 */
package app.effects

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The system bar heights and the layout direction as DirectionAwareInsets last saw them. */
object WindowInsetsState {
    var statusBarHeight: Dp = 0.dp
    var navigationBarHeight: Dp = 0.dp
    var isLtr: Boolean = true
}
