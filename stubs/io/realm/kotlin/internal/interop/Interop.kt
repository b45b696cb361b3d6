// Compile-only stand-ins for Realm Kotlin's interop layer (io.realm.kotlin.internal.interop):
// native pointers and value wrappers, some under the build's shortened names (A_2, t_2).
package io.realm.kotlin.internal.interop

interface NativePointer<T>

class LongPointerWrapper<T>(val ptr: Long, val managed: Boolean = true) : NativePointer<T>

class RealmValue(val value: realm_value_t)

/** Holder of one native value struct. */
class t_2(@JvmField val a: realm_value_t)

/** The interop class whose static field is read to load it before native calls. */
object A_2 {
    @JvmField
    val a: Int = 0
}
