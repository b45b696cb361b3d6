/*
 * Shows a localized label in either the filled or the outlined button, chosen by one boolean, with
 * the corner radius taken from ThemeDimensions.current().
 */
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemeDimensions
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** PrimaryButton (primary) or SecondaryButton with the theme's control corner, showing [label]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppButton(primary: Boolean, modifier: Modifier, onClick: Function0<*>, contentPadding: PaddingValues?, label: StringResource) {
    val radius = ThemeDimensions.current().controlCorner
    // The cast is unchecked; the handler is called with no arguments.
    val click = onClick as () -> Unit
    if (primary) {
        // A null contentPadding means no padding. The padding wraps the Text, inside the button's
        // own padding.
        PrimaryButton(modifier, radius, click) { Text(stringResource(label), Modifier.padding(contentPadding ?: PaddingValues())) }
    } else {
        SecondaryButton(modifier, radius, click) { Text(stringResource(label), Modifier.padding(contentPadding ?: PaddingValues())) }
    }
}
