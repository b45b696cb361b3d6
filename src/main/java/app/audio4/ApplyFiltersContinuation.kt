/*
 * Saves a chosen filter set for the current audio, then hands the same set to AppSettings. apply()
 * picks where to store it by whether the current audio has filters of its own. Without them, it
 * updates the current collection through the collection service; with them, it updates the audio
 * through the service runner. Each path passes a FilterUpdater whose kind, 0 or 1, tells it which
 * type to write.
 */
package app.audio4

import app.media2.AppSettings
import app.ads.holders.CollectionServiceHolder
import app.audio2.ServiceRunner
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

class ApplyFiltersContinuation(val owner: FilterOwner, val filters: Filters) {

    suspend fun apply() {
        // The !! and the cast make apply throw when no audio is current or the current item is not
        // Media.Audio.
        val currentAudio = AppSettings.getInstance().audioState.value!! as Media.Audio
        // Audio without own filters stores them on its collection.
        if (currentAudio.filters == null) {
            (owner.serviceHolder.value as CollectionServiceHolder).service.updateCollection((AppSettings.getInstance().collectionState.value as AudioCollection).id, FilterUpdater(filters, 0))
        } else {
            (owner.serviceRunner.value as ServiceRunner).execute((AppSettings.getInstance().audioState.value!! as Media.Audio).id, FilterUpdater(filters, 1))
        }
        // The engine plays through them from now on.
        AppSettings.getInstance().updateFilters(filters)
    }
}
