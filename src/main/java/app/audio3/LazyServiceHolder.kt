/*
 * Holds a Koin-resolved repository and two synchronized lazies, each building its object on first
 * access and reusing it afterwards.
 */
package app.audio3

import app.audio.AudioRepository
import org.koin.core.context.GlobalContext

class LazyServiceHolder {

    val service: AudioRepository = GlobalContext.get().get()

    val lazyA = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LazyLoadCoordinator()
    }

    val lazyB = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LazyCollectionHolder()
    }

}
