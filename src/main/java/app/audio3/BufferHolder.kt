package app.audio3

import app.audio.AudioRepository
import org.koin.core.context.GlobalContext

/**
 * The player's handle on the stored collections (`PlayerContent.getBuffer`): SaveLocalJob swaps two
 * audio of a collection through its [store].
 */
class BufferHolder {

    /** Resolved from the global Koin container when constructed, so Koin must already be started. */
    val store: AudioRepository = GlobalContext.get().get()
}
