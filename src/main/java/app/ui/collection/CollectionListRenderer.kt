/*
 * Draws one placeholder item for a lazy list: a Spacer whose modifier is built from the fixed
 * values 1.0 and 2.6, clipped to the theme's medium shape and given an active placeholder effect.
 * A single shared instance serves every item.
 */
package app.ui.collection

import androidx.compose.foundation.lazy.a_2
import layout.Spacer
import modifiers.ModifierExtensions
import app.vectorgraphics.Composer
import theme.ThemeShapes
import ui.Modifiers

class CollectionListRenderer : Function4<a_2, Int, Composer, Int, Unit> {
    companion object {
        val instance = CollectionListRenderer()
    }

    override fun invoke(`$this$items`: a_2, index: Int, composer: Composer, changedFlags: Int) {
        // Only the 0x81 bits are checked; when they equal 128 and the composer is skipping, the
        // previous output is kept, and the item scope and index are never read.
        if ((changedFlags and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Spacer(
                composer,
                ModifierExtensions.placeholderEffect(
                    ModifierExtensions.clipShape(
                        androidx.compose.foundation.layout.a_2.e(
                            androidx.compose.foundation.layout.c_2.d(Modifiers.EMPTY, 1.0f),
                            2.6f,
                            false
                        ),
                        ThemeShapes.current().medium
                    ),
                    true,
                    composer,
                    48
                )
            )
        }
    }
}
