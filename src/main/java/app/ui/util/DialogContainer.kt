/*
 * Adds a click handler that does nothing and shows no indication to a dialog's card.
 */
package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A dialog's card: it takes the taps on it, so that they don't reach what lies behind the card. */
fun Modifier.dialogContainer(): Modifier = composed {
    // composed lets remember keep one interaction source for each place the modifier is used.
    clickable(remember { MutableInteractionSource() }, null) {}
}
