/*
 * Gives the Kotlin reflection library's class literal value type a shorter name.
 */
package literals

typealias ClassLiteral = kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
