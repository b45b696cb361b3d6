package re.solace.solacesdk.content.accessories

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class GlobalFilterHolders : RealmObject {
    @PrimaryKey
    var id : String = GLOBAL_ID

    var filtersHolder : RealmList<Filters> = realmListOf()

    /**
     * Stores the given list as is, so every holder still gets the fixed GLOBAL_ID key.
     */
    constructor(filterHolder: RealmList<Filters>){
        this.filtersHolder = filterHolder
    }

    /**
     * Realm needs a no-argument constructor to instantiate stored objects; it starts with an empty
     * filter list.
     */
    constructor() : this(realmListOf())

    companion object {
        // Fixed primary key, so every instance refers to the same stored holder.
        const val GLOBAL_ID = "x"
    }
}
