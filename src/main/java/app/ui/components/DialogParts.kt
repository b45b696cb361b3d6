/*
 * Shared dialog pieces: a button label looked up by resource key each time it is composed, and a
 * footer spacer whose height follows the theme.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.generated.resources.SharedRes
import app.theme.ThemeSpacing
import org.jetbrains.compose.resources.stringResource

/** The contents of the app's buttons. */
object ButtonContents {
    /** The credits dialog's upgrade button: its label. */
    val upgrade: @Composable RowScope.() -> Unit = { Text(stringResource(SharedRes.string("upgrade"))) }
}

/** The space below a dialog card's last row. */
@Composable
fun DialogFooter() {
    // The height is read from the current theme spacing at composition, so it changes with the
    // theme rather than staying a fixed size.
    Spacer(Modifier.height(ThemeSpacing.current.small))
}
