package app.playback

import app.browse.BrowseChildrenLoader
import app.resources2.StringEntryFactoryC
import app.ui.screen.WrappedLambda
import app.audio.AudioRepository
import kotlinx.coroutines.coroutineScope
import re.solace.sol.service.ForegroundService

internal suspend fun foregroundLoad(
    query: String,
    service: ForegroundService,
    request: J1.n_2,
) {
    // The children load in a scope of their own, and the request is answered through
    // WrappedLambda index 7.
    coroutineScope {
        with(BrowseChildrenLoader(
            query,
            WrappedLambda(request, 7),
            StringEntryFactoryC(4),
            service.lazyLock as AudioRepository,
        )) { load() }
    }
}
