/*
 * Forwards the query and the service's lazyLock, cast to AudioRepository, to
 * AudioSearch.loadPlaylist; a lazyLock of any other type makes the cast throw.
 */
package app.playback

import app.audio.AudioRepository
import app.search.AudioSearch
import re.solace.sol.service.ForegroundService

internal suspend fun foregroundPlaylist(
    query: String?,
    service: ForegroundService,
) {
    AudioSearch
        .loadPlaylist(
            query,
            service.lazyLock as AudioRepository,
        )
}
