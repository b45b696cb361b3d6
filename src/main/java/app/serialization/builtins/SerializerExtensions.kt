/*
 * Exposes kotlinx.serialization's nullable wrapper as a static call, first casting the
 * star-projected serializer so that the extension applies.
 */
package app.serialization.builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable as nullableOf

object SerializerExtensions {
    /** kotlinx.serialization's `serializer.nullable`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullableOf
}
