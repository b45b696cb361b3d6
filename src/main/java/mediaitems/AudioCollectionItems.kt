package mediaitems

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/** A collection's audio as the collection screen lists it. */
object AudioCollectionItems {
    /** Every stored audio of the collection, playable or not, in order. */
    @JvmStatic
    fun audios(collection: AudioCollection): ImmutableList<Media.Audio> = collection.internalBaseCollection.toImmutableList()
}
