/*
 * Reads the dark-theme flag through ComposerStrings with the caller's composer; changed is 0 when
 * omitted.
 */
package theme

import androidx.compose.runtime.Composer
import app.strings.ComposerStrings

/** Compose defaults read with a composer held by hand. */
object ComposeDefaults {
    fun isDarkTheme(composer: Composer, changed: Int = 0): Boolean = ComposerStrings.isSystemInDarkTheme(composer, changed)
}
