package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.theme.AppTheme
import app.ui.util.runComposable

/**
 * A line of text in the theme's text colour, in the compiled form: drawn into [composer]; bit 1 of
 * [defaults] leaves [modifier] at its default.
 */
@Suppress("UNUSED_PARAMETER")
fun TextComposable(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    composer.runComposable(1) {
        Text(text, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, color = AppTheme.textColor)
    }
}
