// Stand-in for Google datatransport's SQLite event store and its records (not served) under the names the decompiled code gives them.
package eventstore

import android.database.sqlite.SQLiteDatabase
import eventlog.DropReason
import transport.DeliveryContext

/** How many events one load may read. */
class StoreConfig(val loadBatchSize: Int)

/** One metadata entry of an event. */
data class EventMetadata(val name: String, val value: String)

/** An event as the library builds and rebuilds it with metadata. */
class Event(val metadata: Map<String, String>) {
    class Builder(private val metadata: MutableMap<String, String>) {
        fun addMetadata(name: String, value: String): Builder {
            metadata[name] = value
            return this
        }

        fun build(): Event = Event(metadata.toMap())
    }

    fun toBuilder(): Builder = Builder(metadata.toMutableMap())
}

/** An event read back from the store with its row id and context. */
class StoredEvent(val id: Long, val context: DeliveryContext, val event: Event)

/** A step run against the store's database. */
interface StoreFunction {
    fun apply(input: Any?): Any
}

/** The library's persistent event store. */
interface EventStore {
    val config: StoreConfig

    fun database(): SQLiteDatabase

    fun loadEvents(db: SQLiteDatabase, context: DeliveryContext, limit: Int): MutableList<Any?>

    fun recordDropped(count: Long, reason: DropReason, logSource: String)

    companion object {
        /** "(1,2,3)" for the ids. */
        @JvmStatic
        fun toInClause(ids: Iterable<*>): String = ids.joinToString(",", "(", ")")
    }
}
