/*
 * Exposes ClickableModifierFactory.DEFAULT's composed form as a composable Modifier extension,
 * applied to the receiver wherever it is used.
 */
package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.effects.ClickableModifierFactory

/**
 * The composed-modifier factory for a dialog panel (ClickableModifierFactory.DEFAULT): it takes
 * taps without indication, so a tap on the panel does not reach the scrim behind it, and hides the
 * software keyboard.
 */
object ClickBlocker {
    @JvmField
    val factory: @Composable Modifier.() -> Modifier = {
        ClickableModifierFactory.DEFAULT.composed(this)
    }
}
