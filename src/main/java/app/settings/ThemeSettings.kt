/*
 * Keeps the theme choice in Compose state, so composables that read it recompose when it changes.
 */
package app.settings

import androidx.compose.runtime.mutableStateOf

/** The user's theme choice: 0 follows the app's dark scheme, 1 the light one. */
object ThemeSettings {
    val themeMode = mutableStateOf(0)
}
