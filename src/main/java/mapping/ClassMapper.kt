/*
 * An interface with a single method, so a Kotlin lambda can serve as a mapper.
 */
package mapping

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/** Maps a class to its counterpart (for example a Java class to its Kotlin built-in), or null when it has none. */
fun interface ClassMapper {
    fun mapClass(descriptor: ClassDescriptor): ClassDescriptor?
}
