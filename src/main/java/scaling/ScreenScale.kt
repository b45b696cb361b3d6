/*
 * Mirrors the composition's density into a global float.
 */
package scaling

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/** The screen's scale, pixels per dp, for drawing code that runs outside a composition. */
object ScreenScale {
    /**
     * Stays 1 until Update has composed.
     */
    @JvmField var factor: Float = 1f
}

/** Keeps [ScreenScale.factor] at the density of the composition that the app's root runs in. */
object ScreenScaleUpdater {
    @Composable
    fun Update() {
        // Reading LocalDensity makes Update recompose, and rewrite factor, whenever the density
        // changes.
        ScreenScale.factor = LocalDensity.current.density
    }
}
