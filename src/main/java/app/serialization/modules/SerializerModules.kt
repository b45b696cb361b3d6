/*
 * Holds one empty serializers module, created when the object loads and exposed statically to Java
 * callers.
 */
package app.serialization.modules

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object SerializerModules {
    /** kotlinx.serialization's empty module. */
    @JvmStatic
    val emptyModule: SerializersModule = EmptySerializersModule()
}
