/*
 * Holds a named, Realm-persisted list of images with optional filters, keyed by a string primary
 * key; every secondary constructor ends in the primary one, which takes only the list.
 */
package re.solace.solacesdk.content.model

import app.media.property.MediaCollectionBase
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId
import re.solace.solacesdk.content.accessories.Filters

public class ImageCollection(
    override var internalBaseCollection: RealmList<Media.Image>
) : MediaCollectionBase(), RealmObject {
    var filters: Filters? = null

    /**
     * Each new instance gets a fresh BsonObjectId string as its key, so two collections built with
     * the no-argument constructor never share an id.
     */
    @PrimaryKey
    override var id: String = BsonObjectId().toString()

    override var name: String = ""

    // Constructors
    constructor() : this(realmListOf())

    /** The scanner hands its items as an immutable list; they are stored in a new RealmList. */
    constructor(id: String, name: String, items: List<Media.Image>) : this(id, name, items.toRealmList())

    /**
     * This body runs after the field initializers, so the given id and name replace the generated
     * id and the empty name.
     */
    public constructor(id: String, name: String, internalBaseCollection: RealmList<Media.Image>) : this(internalBaseCollection) {
        this.id = id
        this.name = name
    }
}
