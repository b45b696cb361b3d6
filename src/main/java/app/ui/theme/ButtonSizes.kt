/*
 * Exposes the theme's button height through a singleton whose get returns the object itself, so
 * callers can write ButtonSizes.get().height.
 */
package app.ui.theme

import androidx.compose.ui.unit.Dp
import app.theme.ThemeDimensions

/** The theme's button sizes under the names the player's metadata button reads them by. */
object ButtonSizes {
    fun get(): ButtonSizes = this

    /** A button's height: the theme's buttonHeight. */
    val height: Dp get() = ThemeDimensions.current().buttonHeight
}
