/*
 * Supplies CollectionRefreshLambda with the repository, resolved from Koin at construction.
 */
package app.audio3

import app.audio.AudioRepository
import org.koin.core.context.GlobalContext

class ServiceHolderB {

    val service: AudioRepository = GlobalContext.get().get()
}
