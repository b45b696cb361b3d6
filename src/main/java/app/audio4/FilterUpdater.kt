/*
 * A callback that writes one fixed filter set onto a target, cast to a collection or to an audio
 * by kind.
 */
package app.audio4

import app.storage.SettingsRepository
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

class FilterUpdater(val filters: Filters, val kind: Int) : (Any?, Any?) -> Unit {

    /**
     * A null target is skipped by the safe call; a non-null target of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(receiver: Any?, target: Any?) {
        val service = receiver as SettingsRepository?
        // Kinds 1 to 3 update a single audio, all others a collection.
        when (kind) {
            // Kind 0 reaches the same collection write as unlisted kinds.
            0 -> (target as AudioCollection?)?.filters = filters
            1, 2, 3 -> (target as Media.Audio?)?.filters = filters
            else -> (target as AudioCollection?)?.filters = filters
        }
    }
}
