package app.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The composed-modifier factory for a dialog panel: it takes taps without indication or action,
 * so a tap on the panel does not reach the scrim behind it.
 */
object ClickBlocker {
    @JvmField
    val factory: @Composable Modifier.() -> Modifier = {
        clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {})
    }
}
