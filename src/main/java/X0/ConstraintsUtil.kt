/*
 * Gives Java a static read of maxHeight, which is Constraints.Infinity when the height is
 * unbounded.
 */
package X0

import androidx.compose.ui.unit.Constraints

/** Constraints.maxHeight (in px). */
object ConstraintsUtil {
    @JvmStatic fun maxHeight(constraints: Constraints): Int = constraints.maxHeight
}
