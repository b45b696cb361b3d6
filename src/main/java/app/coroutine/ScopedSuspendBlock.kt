/*
 * Suspends to load the audio collection and then the filters from the given settings repository.
 */
package app.coroutine

import app.audio.filters.loadAudioCollection
import app.audio.filters.loadFilters
import app.settings.SettingsRepository

class ScopedSuspendBlock {
    suspend fun run(scope: SettingsRepository) {
        loadAudioCollection(scope)
        loadFilters(scope)
    }
}
