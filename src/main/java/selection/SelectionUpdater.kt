/*
 * Writes a selection mode, or None, into shared state.
 */
package selection

import androidx.compose.runtime.MutableState
import model.ContentSelection

/** A control of the collection's list (kind 1): [mode] turned on becomes [state]'s, turned off leaves None. */
class SelectionUpdater(val kind: Int, private val state: MutableState<*>) : (Any?, Any?) -> Unit {
    /**
     * on must be a Boolean: true stores mode, and false stores ContentSelection.None whatever mode
     * is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(mode: Any?, on: Any?) {
        (state as MutableState<ContentSelection>).value = if (on as Boolean) mode as ContentSelection else ContentSelection.None
    }
}
