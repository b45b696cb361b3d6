/*
 * Exposes Kotlin reflection's internal ClassId type under the short name ClassId.
 */
package names

typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId
