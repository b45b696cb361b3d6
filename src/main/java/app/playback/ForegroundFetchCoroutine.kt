/*
 * Hands the query, the service's lazyLock cast to AudioRepository, and the request to
 * AudioSearch.fetchItem; a null query is passed through unchanged.
 */
package app.playback

import app.audio.AudioRepository
import app.search.AudioSearch
import re.solace.sol.service.ForegroundService

internal suspend fun foregroundFetch(
    query: String?,
    request: J1.g_2,
    service: ForegroundService,
) {
    AudioSearch
        .fetchItem(query, service.lazyLock as AudioRepository, request)
}
