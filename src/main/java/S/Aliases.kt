/*
 * Maps short names in package S onto Compose runtime types. Each alias is the same type, so values
 * pass between the names without conversion.
 */
package S

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Runtime types under the names the decompiled Kotlin uses.
typealias Y_2<T> = MutableState<T>
typealias g0_2<T> = State<T>
typealias W0_2<T> = State<T>
/**
 * In package S, Composer names p, not Compose's Composer, so code here that writes Composer gets
 * p.
 */
typealias Composer = p
typealias l0_2<T> = androidx.compose.runtime.ProduceStateScope<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>
typealias MutableIntState = androidx.compose.runtime.MutableIntState
