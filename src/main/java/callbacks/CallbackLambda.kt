/*
 * Picks one of two callback behaviours by kind and writes the result into a shared state.
 */
package callbacks

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import re.solace.solacesdk.content.accessories.Filters

/**
 * Callbacks by [kind]. 3: the sleep timer's end, posted to the timer's handler: the end time in
 * [state] goes back to 0, so the timer shows as off. 23: a filter load; a found filter becomes the
 * selected one and its detail route "specificFilter/{filterId}" opens; nothing happens when no
 * filter was found.
 */
class CallbackLambda(val kind: Int, val target: Any?, val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Only kind 3 is tested for. Every other kind takes the filter path, which needs state to
        // be a MutableState and target a NavController.
        if (kind == 3) {
            (state as MutableLongState).longValue = 0L
            return
        }
        // A null value returns before the state is touched, while a non-null value that is not
        // Filters throws.
        val filters = value as Filters? ?: return
        (state as MutableState<Any?>).value = filters
        (target as NavController).navigate("specificFilter/${filters.id}")
    }
}
