// Realm Kotlin's realm classes under the build's shortened names (r5), with the shortened member
// names their decompiled callers use: Q_2 is the opened realm (s = query, t = writeBlocking), u0_2
// the realm inside a write (A = query, x = copyToRealm, y = findLatest), i0_2 a query's results.
package r5

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

interface Q_2 : Realm {
    fun <T : TypedRealmObject> s(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        query(clazz, query, *args)

    fun <R> t(block: (u0_2) -> R): R = writeBlocking { block(this as u0_2) }
}

interface u0_2 : MutableRealm {
    fun <T : TypedRealmObject> A(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        query(clazz, query, *args)

    fun <T : TypedRealmObject> x(instance: T, updatePolicy: UpdatePolicy): T = copyToRealm(instance, updatePolicy)

    fun <T : TypedRealmObject> y(obj: T): T? = findLatest(obj)
}

typealias i0_2 = RealmResults<*>
