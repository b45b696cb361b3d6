// Stand-in for Realm Kotlin's public database API (io.realm.kotlin: Realm, TypedRealm, MutableRealm,
// UpdatePolicy, Configuration, InitialDataCallback). Realm's served build loads its native library only on x86-64, so
// the store here is a plain in-memory one (io.realm.kotlin.internal.InMemoryStore); objects stay
// unmanaged.
package io.realm.kotlin

import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

enum class UpdatePolicy { ERROR, ALL }

interface Configuration {
    val path: String
    val name: String
    val schema: Set<KClass<out BaseRealmObject>>
    val schemaVersion: Long
    val encryptionKey: ByteArray?
}

interface BaseRealm {
    val configuration: Configuration
}

interface TypedRealm : BaseRealm {
    fun <T : TypedRealmObject> query(
        clazz: KClass<T>,
        query: String = "TRUEPREDICATE",
        vararg args: Any?
    ): RealmQuery<T>

    fun <T : TypedRealmObject> copyFromRealm(obj: T, depth: UInt = UInt.MAX_VALUE): T
}

interface MutableRealm : TypedRealm {
    fun <T : TypedRealmObject> findLatest(obj: T): T?
    fun <T : TypedRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T
    fun delete(deleteable: Any)
    fun <T : TypedRealmObject> delete(schemaClass: KClass<T>)
    fun deleteAll()
    fun cancelWrite()
}

interface Realm : TypedRealm {
    suspend fun <R> write(block: MutableRealm.() -> R): R
    fun <R> writeBlocking(block: MutableRealm.() -> R): R
    fun close()
    fun isClosed(): Boolean
}

/** The data written into a realm when its file is created: write() runs in that first write. */
fun interface InitialDataCallback {
    fun MutableRealm.write()
}
