// Stand-in for Realm Kotlin's query types (io.realm.kotlin.query): RealmQuery, RealmSingleQuery and
// RealmResults over the in-memory store.
package io.realm.kotlin.query

import io.realm.kotlin.internal.InMemoryStore
import io.realm.kotlin.types.BaseRealmObject

class RealmQuery<T : BaseRealmObject> internal constructor(
    private val store: InMemoryStore,
    private val clazz: Class<T>,
    private val predicate: InMemoryStore.Predicate
) {
    fun find(): RealmResults<T> = RealmResults(store.select(clazz, predicate))

    fun first(): RealmSingleQuery<T> = RealmSingleQuery(this)

    /** first() and find() under the build's shortened names. */
    fun b(): RealmSingleQuery<T> = first()
    fun a(): RealmResults<T> = find()

    /**
     * Gives the count directly, whereas Realm Kotlin's RealmQuery.count() returns a
     * RealmScalarQuery<Long> that yields the number through find().
     */
    fun count(): Long = store.select(clazz, predicate).size.toLong()

    fun query(filter: String, vararg arguments: Any?): RealmQuery<T> =
        RealmQuery(store, clazz, predicate.and(InMemoryStore.Predicate.parse(filter, arguments)))
}

class RealmSingleQuery<T : BaseRealmObject> internal constructor(private val query: RealmQuery<T>) {
    fun find(): T? = query.find().firstOrNull()

    /** find() under the build's shortened name. */
    fun a(): T? = find()
}

class RealmResults<T : BaseRealmObject> internal constructor(private val items: List<T>) : List<T> by items {
    override fun toString(): String = items.toString()
}
