// Stand-in for Realm Kotlin's mixed-value and dictionary types (io.realm.kotlin.types RealmAny,
// RealmDictionary): only the members the first-commit code names. The app's model classes use
// neither, so the in-memory store never makes one.
package io.realm.kotlin.types

import kotlin.reflect.KClass

interface RealmAny {
    enum class Type { INT, BOOL, STRING, BINARY, TIMESTAMP, FLOAT, DOUBLE, DECIMAL128, OBJECT_ID, UUID, OBJECT, LIST, DICTIONARY }

    val type: Type

    fun <T : BaseRealmObject> asRealmObject(clazz: KClass<T>): T
}

interface RealmDictionary<V> : MutableMap<String, V>
