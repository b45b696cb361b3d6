/*
 * Resolves kotlinx.serialization serializers for a list of type arguments, then builds the
 * serializer of a generic class from them. serializersForTypes yields one serializer per type, in
 * the same order, which is the shape parametrizedSerializerOrNull takes. Arrays of objects are
 * built here, and every other class goes to the library's class lookup in an empty module.
 * Failures from either path come back as null.
 */
package app.serialization.lookup

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

/** The serializer cache's lookups, through kotlinx.serialization's public API. */
object SerializerLookup {
    /** A serializer for each type argument; null (or an exception when [failOnMissing]) if one has none. */
    @JvmStatic
    fun serializersForTypes(module: SerializersModule, types: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        types.map { type ->
            val serializer = if (failOnMissing) module.serializer(type as KType) else module.serializerOrNull(type as KType)
            // The return leaves serializersForTypes itself, so one type without a serializer makes
            // the whole result null rather than a shorter list. With failOnMissing, the library
            // throws SerializationException before this point instead.
            serializer ?: return null
        }

    /** The serializer of [clazz] built from its type arguments' serializers, or null when it has none. */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun parametrizedSerializerOrNull(
        clazz: KClass<*>,
        serializers: List<KSerializer<Any?>>,
        elementClassifier: () -> KClassifier?,
    ): KSerializer<Any?>? = try {
        // An object array needs its element KClass, which a serializer list cannot supply, so it
        // comes from elementClassifier and only serializers[0] is used. Primitive arrays fall
        // through to the general lookup.
        if (clazz.java.isArray && !clazz.java.componentType.isPrimitive) {
            @Suppress("UNCHECKED_CAST")
            ArraySerializer(elementClassifier() as KClass<Any>, serializers[0]) as KSerializer<Any?>
        } else {
            SerializersModuleHolder.module.serializer(clazz, serializers, false)
        }
    } catch (e: SerializationException) {
        // Either exception ends as null, so callers test the result instead of catching.
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    private object SerializersModuleHolder {
        val module = kotlinx.serialization.modules.EmptySerializersModule()
    }
}
