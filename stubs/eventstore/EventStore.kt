// Stand-ins for Google's datatransport SQLite event store (SQLiteEventStore and its parts) under
// the names the decompiled event store code (app/ads/sdk/MultiTaskAction.kt) uses. The app's own
// code never builds the transport, so these keep only what that code reads.
package eventstore

import android.database.sqlite.SQLiteDatabase
import eventlog.DropReason
import transport.DeliveryContext

/** The store's limits. */
class StoreConfig(val loadBatchSize: Int)

/** One metadata entry of an event. */
class EventMetadata(val name: String, val value: String)

/** An event's payload; metadata entries are added through its builder. */
class TransportEvent(val metadata: Map<String, String>) {
    fun toBuilder(): Builder = Builder(metadata.toMutableMap())

    class Builder(private val metadata: MutableMap<String, String>) {
        fun addMetadata(name: String, value: String): Builder = apply { metadata[name] = value }

        fun build(): TransportEvent = TransportEvent(metadata)
    }
}

/** An event as stored: its row id, its delivery context and the event. */
class StoredEvent(val id: Long, val context: DeliveryContext, val event: TransportEvent)

/** A step run inside a transaction with the database. */
fun interface StoreFunction {
    fun apply(input: Any?): Any
}

class EventStore(val config: StoreConfig, private val db: SQLiteDatabase) {
    fun database(): SQLiteDatabase = db

    /** The stored events of [context]'s backend and priority, at most [limit]. */
    fun loadEvents(database: SQLiteDatabase, context: DeliveryContext, limit: Int): MutableList<Any?> {
        val events = mutableListOf<Any?>()
        database.query(
            "events", arrayOf("_id"), "backend_name = ? AND priority = ?",
            arrayOf(context.backendName ?: "", context.priority.ordinal.toString()), null, null, null, limit.toString(),
        ).use { cursor ->
            while (cursor.moveToNext()) events.add(StoredEvent(cursor.getLong(0), context, TransportEvent(emptyMap())))
        }
        return events
    }

    /** Counts [count] events of [logSource] as dropped for [reason]. */
    fun recordDropped(count: Long, reason: DropReason, logSource: String) {
        db.execSQL(
            "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
            arrayOf(logSource, reason.ordinal, count),
        )
    }

    companion object {
        /** "(1,2,3)" for the given ids. */
        @JvmStatic
        fun toInClause(ids: Iterable<*>): String = ids.joinToString(",", "(", ")")
    }
}
