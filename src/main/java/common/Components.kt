package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Panels of the player's screens. */
object Components {
    /** The lyrics panel: [content] (the lyrics card) on the surface colour, within [modifier]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun lyricsPanel(modifier: Modifier, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(modifier.background(app.theme.Palette.colorScheme.surface)) { content(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
