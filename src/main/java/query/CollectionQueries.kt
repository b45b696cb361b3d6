package query

import app.audio.AudioRepository
import host.AudioCollectionHost
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/** Reads of the home screen's collections. */
object CollectionQueries {
    private val repository: AudioRepository get() = GlobalContext.get().get()

    /** The device's collection, which the home screen lists. */
    @Suppress("UNUSED_PARAMETER")
    fun currentCollection(host: AudioCollectionHost): AudioCollection = repository.localCollection.value

    /** Mode 0 reads the device's audio again; any other mode reloads the stored collections. */
    fun reload(host: AudioCollectionHost, mode: Int) {
        host.scope().launch { repository.refreshCollections(mode) }
    }

    /** [reload] under the name that the media3 startup and file checks call it by. */
    fun refresh(host: AudioCollectionHost, mode: Int) = reload(host, mode)

    fun audioAt(host: AudioCollectionHost, index: Int): Media.Audio =
        currentCollection(host).internalBaseCollection[index]
}
