/*
 * Draws the lyrics panel: a Box with the theme's surface colour as its background, holding the
 * caller's content.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.util.runComposable

/** Panels of the player's screens. */
object Components {
    /** The lyrics panel: [content] (the lyrics card) on the surface colour, within [modifier]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun lyricsPanel(modifier: Modifier, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        // The Box is built through composer.runComposable; changed is never read.
        composer.runComposable {
            // content is invoked with the current composer and 0 as its changed flags.
            Box(modifier.background(app.theme.Palette.colorScheme.surface)) { content(currentComposer, 0) }
        }
    }
}
