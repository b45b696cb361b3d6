/*
 * Wraps every screen in the app's look. It first refreshes the screen scale used for drawing
 * outside composition. It then sets up the Material theme from Palette and AppShapes, a default
 * content colour, and a background that fills the window behind the content.
 */
package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import scaling.ScreenScaleUpdater

/**
 * The app's root: the Material theme with the app's colour scheme in force and its shapes, over
 * the scheme's background colour filling the window.
 */
@Composable
fun background(content: @Composable () -> Unit) {
    // The screen's scale for drawing outside composition (the intro's overlay), as the first
    // commit's other root, StateSaver0.Content (pending), keeps it.
    ScreenScaleUpdater.Update()
    val scheme = Palette.colorScheme
    MaterialTheme(colorScheme = scheme, shapes = AppShapes.shapes) {
        // Text and icons that set no colour of their own take the scheme's onBackground, so they
        // contrast with the background drawn just below.
        CompositionLocalProvider(LocalContentColor provides scheme.onBackground) {
            Box(Modifier.fillMaxSize().background(scheme.background)) {
                content()
            }
        }
    }
}
