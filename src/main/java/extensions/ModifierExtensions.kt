package extensions

import androidx.compose.ui.Modifier

/** Modifier extensions under the names the decompiled lambdas call. */
object ModifierExtensions {
    /** The content fading out over the top and bottom [fraction] of its height (W5.G_2.C0). */
    @JvmStatic fun fadedEdges(modifier: Modifier, fraction: Float): Modifier = W5.G_2.C0(modifier, fraction)
}
