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

/** The native core's log levels by priority. */
enum class CoreLogLevel(val priority: Int) {
    RLM_LOG_LEVEL_ALL(0), RLM_LOG_LEVEL_TRACE(1), RLM_LOG_LEVEL_DEBUG(2), RLM_LOG_LEVEL_DETAIL(3),
    RLM_LOG_LEVEL_INFO(4), RLM_LOG_LEVEL_WARNING(5), RLM_LOG_LEVEL_ERROR(6), RLM_LOG_LEVEL_FATAL(7),
    RLM_LOG_LEVEL_OFF(8)
}

/** The native log callback type. */
interface LogCallback

/** Realm Kotlin's interop entry object under the build's shortened name; r maps a native level. */
object i_2 {
    fun r(priority: Short): CoreLogLevel = CoreLogLevel.entries.first { it.priority == priority.toInt() }

    /** The set in column [key] of an object, and clearing it. */
    fun o(obj: LongPointerWrapper<*>, key: Long): LongPointerWrapper<*> = LongPointerWrapper<Any>(realmcJNI.realm_get_set(obj.ptr, key))
    fun f(set: LongPointerWrapper<*>) { realmcJNI.realm_set_clear(set.ptr) }

    /** The list in column [key] of an object, and clearing it. */
    fun p(obj: LongPointerWrapper<*>, key: Long): LongPointerWrapper<*> = LongPointerWrapper<Any>(realmcJNI.realm_get_list(obj.ptr, key))
    fun l(list: LongPointerWrapper<*>) { realmcJNI.realm_list_clear(list.ptr) }
}

/** A lock object under the build's shortened name. */
open class w_2
