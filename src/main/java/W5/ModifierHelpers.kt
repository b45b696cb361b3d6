/*
 * Passes a float radius to G_2's float clip overload, which the Dp overload also uses.
 */
package W5

import androidx.compose.ui.Modifier

/** The rounded clip (G_2.J) under the readable name the export dialog uses. */
object ModifierHelpers {
    @JvmStatic fun roundedClip(modifier: Modifier, radius: Float): Modifier = G_2.J(modifier, radius)
}
