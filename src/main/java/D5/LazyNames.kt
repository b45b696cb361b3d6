// Kotlin's lazy types under the invented names that the decompiled callers use.
package D5

typealias j = kotlin.LazyThreadSafetyMode
typealias i_2<T> = kotlin.Lazy<T>
