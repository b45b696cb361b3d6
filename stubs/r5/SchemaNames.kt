// Compile-only stand-ins for Realm Kotlin's configuration and schema companions under the build's
// shortened names (r5), as the decompiled schema builder (MultiLambda kind 20) and the store
// adapters read them: J_2 the configuration (c path, e companions by class, a encryption key),
// W_2 a model class's companion, f_2 the order of a class's properties in the native schema.
package r5

import io.realm.kotlin.internal.interop.b_2
import io.realm.kotlin.internal.interop.l_2
import kotlin.reflect.KClass

interface J_2 {
    val c: String
    val e: Map<KClass<*>, W_2>
    val a: ByteArray?
}

/** A model class's schema: a the class, b its properties. */
class RealmClassSchema(@JvmField val a: b_2, @JvmField val b: List<l_2>)

interface W_2 {
    fun io_realm_kotlin_schema(): RealmClassSchema
}

/** Orders properties ([kind] 0): persisted ones first, computed ones after them. */
class f_2(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = compareValues((first as l_2).m, (second as l_2).m)
}
