// Stand-in for Realm Kotlin's internal realm and configuration classes (io.realm.kotlin.internal
// RealmImpl, RealmConfigurationImpl) over the in-memory store. The configuration keeps the
// directory, schema, encryption key and schema version it is given.
package io.realm.kotlin.internal

import io.realm.kotlin.Configuration
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.util.CoroutineDispatcherFactory
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.RealmSingleQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.withContext

class RealmConfigurationImpl(
    val directory: String,
    schema: Set<KClass<*>>,
    val notificationDispatcherFactory: CoroutineDispatcherFactory,
    val writeDispatcherFactory: CoroutineDispatcherFactory,
    override val encryptionKey: ByteArray?,
    val initialDataCallback: Any?,
    val logConfig: Any?,
    override val name: String = "default.realm",
    override val schemaVersion: Long = 0
) : Configuration {
    init {
        require(encryptionKey == null || encryptionKey.size == 64) {
            "The provided key must be 64 bytes. The provided key was ${encryptionKey?.size} bytes."
        }
    }

    @Suppress("UNCHECKED_CAST")
    override val schema: Set<KClass<out BaseRealmObject>> = schema as Set<KClass<out BaseRealmObject>>
    override val path: String = File(directory, name).path
}

class RealmImpl(override val configuration: RealmConfigurationImpl) : Realm, r5.Q_2 {
    private val store = InMemoryStore.forPath(configuration.path)
    private var closed = false

    init {
        // As Realm does when it creates the file, the first opening writes the initial data.
        val initialData = configuration.initialDataCallback as? io.realm.kotlin.InitialDataCallback
        val first = synchronized(store) { !store.opened.also { store.opened = true } }
        if (first && initialData != null) writeBlocking { with(initialData) { write() } }
    }

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        store.query(clazz, query, args)

    override fun <T : TypedRealmObject> copyFromRealm(obj: T, depth: UInt): T = store.detachedCopy(obj, depth)

    override suspend fun <R> write(block: MutableRealm.() -> R): R =
        withContext(configuration.writeDispatcherFactory.dispatcher) { writeBlocking(block) }

    override fun <R> writeBlocking(block: MutableRealm.() -> R): R {
        check(!closed) { "Realm has been closed" }
        store.writeLock.lock()
        try {
            // An exception from the block leaves its changes in place, unlike Realm, which rolls
            // the whole write back.
            return MutableRealmImpl(this, store).block()
        } finally {
            store.writeLock.unlock()
        }
    }

    /**
     * Only sets the flag, so queries and copies still work afterwards, while Realm throws
     * IllegalStateException on a closed realm.
     */
    override fun close() {
        closed = true
    }

    override fun isClosed(): Boolean = closed
}

internal fun <T : BaseRealmObject> InMemoryStore.query(clazz: KClass<T>, query: String, args: Array<out Any?>): RealmQuery<T> =
    RealmQuery(this, clazz.java, InMemoryStore.Predicate.parse(query, args))

class MutableRealmImpl internal constructor(
    private val realm: RealmImpl,
    private val store: InMemoryStore
) : MutableRealm, r5.u0_2 {
    override val configuration: Configuration get() = realm.configuration

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        store.query(clazz, query, args)

    override fun <T : TypedRealmObject> copyFromRealm(obj: T, depth: UInt): T = store.detachedCopy(obj, depth)

    override fun <T : TypedRealmObject> findLatest(obj: T): T? = store.latest(obj)

    override fun <T : TypedRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T =
        store.copyToStore(instance, updatePolicy)

    override fun delete(deleteable: Any) {
        when (deleteable) {
            is BaseRealmObject -> store.delete(deleteable)
            is RealmQuery<*> -> deleteable.find().forEach { store.delete(it) }
            is RealmSingleQuery<*> -> deleteable.find()?.let { store.delete(it) }
            is RealmResults<*> -> deleteable.forEach { store.delete(it) }
            else -> throw IllegalArgumentException("Cannot delete $deleteable")
        }
    }

    override fun <T : TypedRealmObject> delete(schemaClass: KClass<T>) = store.deleteAll(schemaClass.java)

    override fun deleteAll() = store.deleteAll(null)

    // Does nothing: changes already made to stored objects stay, whereas Realm discards the write.
    override fun cancelWrite() {}
}
