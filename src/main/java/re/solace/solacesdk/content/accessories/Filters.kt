package re.solace.solacesdk.content.accessories

import androidx.compose.runtime.saveable.SaverScope
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A named, stored filter: an icon, a name and the filter sets it applies, optionally tied to one
 * audio by id (-1 for none).
 */
open class Filters() : RealmObject {
    @PrimaryKey
    var id: String = BsonObjectId().toString()
    var icon: String = ""
    var name: String = ""
    var sets: RealmList<FilterSet> = realmListOf()
    var applyToAudioId: Int = -1

    constructor(icon: String, name: String, sets: Array<FilterSet>) : this() {
        this.icon = icon
        this.name = name
        this.sets = sets.toList().toRealmList()
    }

    /** Number of filter sets. */
    val size: Int
        get() = sets.size

    object Saver : androidx.compose.runtime.saveable.Saver<Filters?, String> {
        override fun SaverScope.save(value: Filters?): String = value?.toString() ?: "null"
        override fun restore(value: String): Filters? = fromString(value)
    }

    operator fun invoke(): RealmList<FilterSet> = sets

    fun addFilterSet(set: FilterSet) {
        sets.add(set)
    }

    fun removeFilterSet(set: FilterSet) {
        sets.remove(set)
    }

    // Format: id|icon|applyToAudioId|set;set;...|name, the name last so it may hold any character.
    override fun toString(): String =
        "$id|$icon|$applyToAudioId|${sets.joinToString(";")}|$name"

    companion object {
        const val EMPTY_ID = "empty"

        /** A filter with the fixed id "empty" and one neutral set. */
        val EMPTY: Filters
            get() = Filters("", "", arrayOf(FilterSet())).apply { id = EMPTY_ID }

        @JvmStatic
        fun createEmpty(): Filters = EMPTY

        /** Parses the toString form; "null" or a blank string give null. */
        fun fromString(value: String): Filters? {
            if (value == "null" || value.isBlank()) {
                return null
            }
            val parts = value.split("|", limit = 5)
            return Filters().apply {
                id = parts[0]
                icon = parts[1]
                applyToAudioId = parts[2].toInt()
                sets = (if (parts[3].isEmpty()) emptyList() else parts[3].split(";").map { FilterSet.fromString(it) }).toRealmList()
                name = parts[4]
            }
        }
    }
}
