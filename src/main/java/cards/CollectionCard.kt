/*
 * Forwards a collection card to CollectionCard.render inside the composer, turning the defaults
 * mask into the enabled flag.
 */
package cards

import androidx.compose.runtime.Composer
import re.solace.solacesdk.content.model.AudioCollection
import app.ui.util.runComposable

/**
 * app.ui.cards.CollectionCard.render in the compiled form that the decompiled list items call:
 * drawn into [composer]; bit 3 of [defaults] leaves [enabled] at its default (no check box).
 */
@Suppress("UNCHECKED_CAST")
fun CollectionCard(
    collection: AudioCollection, isSelected: Boolean, host: Any?, enabled: Boolean,
    onSelect: Function1<*, *>, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) {
    composer.runComposable(1) {
        // A set bit 3 (value 8) forces enabled to false; for example, defaults 8 with enabled true
        // still disables the card. When the bit is clear, the enabled argument is used.
        app.ui.cards.CollectionCard.render(collection, isSelected, host, (defaults and 8) == 0 && enabled,
            onSelect as (Boolean) -> Unit, onClick)
    }
}
