// Compile-only stand-ins for Realm Kotlin's schema and configuration interop types, under the
// build's shortened names that the decompiled schema builder (MultiLambda kind 20) and the resource
// factory use. No native library stands behind them (see realmcJNI).
package io.realm.kotlin.internal.interop

/** The schema mode of a configuration; l is its native value. */
enum class v_2(@JvmField val l: Int) {
    RLM_SCHEMA_MODE_AUTOMATIC(0), RLM_SCHEMA_MODE_IMMUTABLE(1), RLM_SCHEMA_MODE_READ_ONLY(2),
    RLM_SCHEMA_MODE_SOFT_RESET_FILE(3), RLM_SCHEMA_MODE_HARD_RESET_FILE(4), RLM_SCHEMA_MODE_ADDITIVE_DISCOVERED(5),
    RLM_SCHEMA_MODE_ADDITIVE_EXPLICIT(6), RLM_SCHEMA_MODE_MANUAL(7)
}

/** A native array of property arrays; a is its pointer. */
class u_2 {
    @JvmField
    var a: Long = 0L
}

/** A class of the schema: a name, b primary key, f flags. */
class b_2(@JvmField val a: String, @JvmField val b: String, @JvmField val f: Int)

/** A native enum value (property type, collection type); l is its native value. */
class NativeEnumValue(@JvmField val l: Int)

/**
 * A property of a schema class: a name, b public name, c type, d collection type, e link target,
 * f link origin property, h flags, m computed.
 */
class l_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: NativeEnumValue,
    @JvmField val d: NativeEnumValue,
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val h: Int,
    @JvmField val m: Boolean,
)

/** A class key. */
class c_2(@JvmField val a: Long)

/** A property key. */
class m_2(@JvmField val a: Long)

/** The invalid keys: c() the class key, b the property key. */
object o_2 {
    @JvmStatic
    fun c(): Long = realmcJNI.RLM_INVALID_CLASS_KEY_get()

    @JvmField
    val b: Lazy<m_2> = lazy { m_2(realmcJNI.RLM_INVALID_PROPERTY_KEY_get()) }
}
