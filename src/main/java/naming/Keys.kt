/*
 * Gives a KClass's Java class name, where nested classes are joined with $.
 */
package naming

import kotlin.reflect.KClass

object Keys {
    /** The fully qualified class name that definition keys are built from. */
    fun nameOf(type: KClass<*>): String = type.java.name
}
