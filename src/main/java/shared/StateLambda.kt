/*
 * Saves a selection collection as a List.
 */
package shared

import androidx.compose.runtime.saveable.SaverScope

/** The save half of the collection screen's filter-selection saver (kind 25): the selection as a plain list. */
class StateLambda(@JvmField val kind: Int) : Function2<SaverScope, Any?, Any?> {
    /**
     * toList copies, so later edits to the selection don't reach the saved list.
     */
    override fun invoke(scope: SaverScope, value: Any?): Any? = (value as Collection<*>).toList()
}
