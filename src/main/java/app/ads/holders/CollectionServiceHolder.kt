package app.ads.holders

import app.audio.AudioRepository
import org.koin.core.context.GlobalContext

/** The collection store, reached by the filter apply to write a collection's filters. */
class CollectionServiceHolder(val service: AudioRepository = GlobalContext.get().get())
