package app.coroutine

import app.audio.filters.AudioFilterLoader
import app.settings.SettingsRepository

class ScopedSuspendBlock {
    suspend fun run(scope: SettingsRepository) {
        // The audio collection is loaded before the filters, and each call finishes before the
        // next starts.
        AudioFilterLoader.loadAudioCollection(scope)
        AudioFilterLoader.loadFilters(scope)
    }
}
