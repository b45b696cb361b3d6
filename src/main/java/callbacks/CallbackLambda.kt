package callbacks

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import re.solace.solacesdk.content.accessories.Filters

/**
 * Callback of a filter load (kind 23): a found filter becomes the selected one and its detail
 * route "specificFilter/{filterId}" opens; nothing happens when no filter was found.
 */
class CallbackLambda(val kind: Int, val target: Any?, val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val filters = value as Filters? ?: return
        (state as MutableState<Any?>).value = filters
        (target as NavController).navigate("specificFilter/${filters.id}")
    }
}
