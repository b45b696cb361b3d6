/*
 * Each function only reads or assigns value, so snapshot reads and writes behave exactly as with
 * direct property access.
 */
package S

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** A state's value read and written through the Java accessor names that the decompiled Kotlin calls. */
fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
