package re.solace.solacesdk.content.model

import app.media.property.MediaCollectionBase
import io.realm.kotlin.ext.isValid as isValidObject
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId
import re.solace.solacesdk.content.accessories.Filters

open class AudioCollection(
    override var internalBaseCollection: RealmList<Media.Audio>
) : MediaCollectionBase(), RealmObject {
    @PrimaryKey
    override var id: String = BsonObjectId().toString()
    override var name: String = ""
    var filters: Filters? = null

    constructor(
        id: String,
        name: String,
        internalBaseCollection: RealmList<Media.Audio>
    ) : this(internalBaseCollection) {
        this.id = id
        this.name = name
    }

    constructor() : this(realmListOf())

    /** The stored items under the name ContentLambda kind 3 reads them by. */
    fun read(): RealmList<Media.Audio> = internalBaseCollection

    /** Replaces the stored items (ContentLambda kind 3: the ambience list's fetched sounds). */
    fun r(items: RealmList<Media.Audio>) {
        internalBaseCollection = items
    }

    /** Whether this collection may still be used: false once it was deleted from the store. */
    fun isValid(): Boolean = isValidObject()

    /**
     * Scans, searches and groupings hand their items as plain or immutable lists; they are stored
     * in a new RealmList.
     */
    constructor(id: String, name: String, items: List<Media.Audio>) : this(id, name, items.toRealmList())

    /**
     * Keeps only the items that [other] also contains, taking the instance from [other] and
     * copying this item's state onto it. Items missing from [other] are passed to [onMissing]
     * and left out of the result.
     */
    open suspend fun syncWith(
        other: AudioCollection,
        onMissing: suspend (Media.Audio) -> Unit
    ): AudioCollection {
        return AudioCollection(
            id,
            name,
            internalBaseCollection.mapNotNull { audio ->
                val index = other.internalBaseCollection.indexOf(audio)
                if (index > -1) {
                    // Mutates the matching instance owned by other in place, so other's collection
                    // also sees this item's state afterwards.
                    other.internalBaseCollection[index].apply { state = audio.state }
                } else {
                    onMissing(audio)
                    null
                }
            }.toRealmList()
        ).apply { filters = this@AudioCollection.filters }
    }

    /**
     * A copy with the same id, name, items (in a new list) and filters.
     */
    fun duplicate(): AudioCollection =
        AudioCollection(id, name, internalBaseCollection.toRealmList()).apply { filters = this@AudioCollection.filters }

    /**
     * Unlike syncWith, the result leaves filters null.
     */
    fun mergedWith(collection: MediaCollectionBase): AudioCollection {
        return AudioCollection(
            id,
            name,
            (collection.internalBaseCollection + internalBaseCollection).filterIsInstance<Media.Audio>().toRealmList()
        )
    }
}
