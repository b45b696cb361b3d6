package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.theme.AppTheme

/**
 * A line of text in the theme's text colour, in the compiled form: drawn into [composer]; bit 1 of
 * [defaults] leaves [modifier] at its default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TextComposable(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = {
        Text(text, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, color = AppTheme.textColor)
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
