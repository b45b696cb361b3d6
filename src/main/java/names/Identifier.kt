/*
 * Maps reflection's internal Name to Identifier and ClassId to ClassRef.
 */
package names

typealias Identifier = kotlin.reflect.jvm.internal.impl.name.Name
typealias ClassRef = kotlin.reflect.jvm.internal.impl.name.ClassId
