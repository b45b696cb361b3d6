// Kotlin's lazy types under the invented names that the decompiled callers use.
package D5
/**
 * This is the same type as kotlin.Lazy, so values pass between the two names with no conversion.
 */
typealias i_2<T> = kotlin.Lazy<T>

/** Kotlin's Lazy as the Java callers name its type; app.lazy.LazyValue is one. */
interface q_2<out T> : Lazy<T>

/** Kotlin's Pair. */
typealias l_2<A, B> = kotlin.Pair<A, B>
