/*
 * Changes the filter editor's selected set by writing into selectedState; filtersState must hold a
 * Filters, or the cast throws.
 */
package app.playlist.editor

import androidx.compose.runtime.MutableState
import re.solace.solacesdk.content.accessories.Filters

/** Selection of a filter set inside the filter being edited. */
object FilterSelection {
    /**
     * Makes the set at [index] of the filters held by [filtersState] the selected one, or its first
     * set when [index] is out of range. [state] is the editor's other state; it is left as it is.
     */
    @JvmStatic
    fun select(state: MutableState<*>, filtersState: MutableState<*>, selectedState: MutableState<Any?>, index: Int) {
        val sets = (filtersState.value as Filters).sets
        // With three sets, index 5 or -1 falls back to the first; with no sets, null is stored.
        selectedState.value = sets.getOrNull(index) ?: sets.firstOrNull()
    }
}
