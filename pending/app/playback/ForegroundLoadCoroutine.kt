package app.playback

import app.browse.BrowseChildrenLoader
import app.resources2.StringEntryFactoryC
import app.ui.screen.WrappedLambda
import q7.C_2
import re.solace.sol.service.ForegroundService

internal suspend fun foregroundLoad(
    query: String,
    service: ForegroundService,
    request: J1.n_2,
) {
    // The loader runs on its own, so this function returns before the children load, and the
    // request is answered through WrappedLambda index 7.
    C_2.j(
        BrowseChildrenLoader(
            query,
            WrappedLambda(request, 7),
            StringEntryFactoryC(4),
            service.lazyLock.value,
            null,
        ),
    )
}
