/*
 * Passes a possibly null query and the service's lazyLock, cast to AudioRepository, to
 * AudioSearch.select.
 */
package app.playback

import app.audio.AudioRepository
import app.search.AudioSearch
import re.solace.sol.service.ForegroundService

internal suspend fun foregroundAudioSelect(query: String?, service: ForegroundService) {
    AudioSearch
        .select(query, service.lazyLock as AudioRepository)
}
