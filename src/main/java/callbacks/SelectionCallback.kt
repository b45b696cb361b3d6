/*
 * Stores every value it receives in the shared state, replacing the previous one; null is stored
 * as well.
 */
package callbacks

import androidx.compose.runtime.MutableState

/** Callback of the filter picker (kind 4): the picked filter goes into [state]. */
class SelectionCallback(val kind: Int, val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
