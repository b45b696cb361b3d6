// Compile-only stand-ins for Realm Kotlin's interop value types (io.realm.kotlin.internal.interop)
// under the build's shortened names: the value source j, the timestamp x_2 and the holders of a
// query argument (q_2) and of a value array (r_2).
package io.realm.kotlin.internal.interop

/** A source of one native value. */
interface j {
    fun a(): realm_value_t
}

/** A timestamp: a() seconds, b() nanoseconds. */
interface x_2 {
    fun a(): Long
    fun b(): Int
}

/** Holder of one native query argument struct. */
class q_2(@JvmField val a: realm_query_arg_t)

/** Holder of one native value array. */
class r_2(@JvmField val a: RealmValue)
