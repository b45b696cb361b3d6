/*
 * Invoking it writes the given value, null included, straight into state.
 */
package sheets

import androidx.compose.runtime.MutableState

/** Callback of a filter selection (kind 4): the selected filter (or null) goes into [state]. */
class FilterSelection(val kind: Int, val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
