/*
 * Holds two composable lambdas as static fields: content draws the glyph used as the icon, and bar
 * lays out a full-width row of the toolbar height with whatever icon and title it is given. The
 * bar does not choose its icon; callers pass content or another composable as the first argument.
 */
package app.audio.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TitleNormal
import theme.ThemeColors
import theme.ThemeDimens

/** The collection screen's top bar: a back arrow that calls the back action, then the title. */
object AudioCollectionTitle {
    /** The back arrow at the bar's start. */
    @JvmField
    val content: @Composable () -> Unit = { Text("\u2190", style = TitleNormal, color = ThemeColors.colors().onBackground) }

    /** The bar: (icon, title, onBack), composed with the caller's composer and changed flags. */
    @JvmField
    val bar: @Composable (@Composable () -> Unit, String, () -> Unit) -> Unit = { icon, title, onBack ->
        Row(
            Modifier.fillMaxWidth().height(ThemeDimens.dimens().toolbarHeight).padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the icon box is clickable, so taps on the title do nothing; its 8 dp padding
            // widens the touch area around the icon.
            Box(Modifier.clickable(onClick = onBack).padding(8.dp)) { icon() }
            // The title takes the same colour as the glyph.
            Text(title, style = TitleNormal, color = ThemeColors.colors().onBackground, modifier = Modifier.padding(start = 8.dp))
        }
    }
}
