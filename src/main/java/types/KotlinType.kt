/*
 * Gives the reflection library's internal KotlinType class a short name here.
 */
package types

typealias KotlinType = kotlin.reflect.jvm.internal.impl.types.KotlinType
