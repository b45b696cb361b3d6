package W5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Modifier.alpha and the rounded clip (G_2.J) under the readable names the export dialog uses. */
object ModifierHelpers {
    @JvmStatic fun withAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
    @JvmStatic fun roundedClip(modifier: Modifier, radius: Float): Modifier = G_2.J(modifier, radius)
}
