package app.audio3

import app.audio.AudioRepository
import org.koin.core.context.GlobalContext

/**
 * The player's handle on the stored collections (`PlayerContent.getMediaRoute`): StoreAndRunJob runs
 * a change on one stored collection through its [store].
 */
class MediaRouteHolder {

    /** Resolved from the global Koin container when constructed, so Koin must already be started. */
    val store: AudioRepository = GlobalContext.get().get()
}
