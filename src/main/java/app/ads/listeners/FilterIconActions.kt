/*
 * Two icon-box callbacks: a tap shows the picker through the submitter with no argument, and a
 * picked string goes to both the filters and the icon state.
 */
package app.ads.listeners

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.Filters

/** The filter settings' icon box (FilterContentLambda, kind 0): a tap opens the emoji picker over [pickerState]. */
class PickerStateAction(private val pickerState: PendingSubmitter, val kind: Int) : () -> Unit {
    override fun invoke() {
        pickerState.show(null)
    }
}

/**
 * The emoji picker's pick in the filter settings (kind 0): the picked icon is written into the
 * filters being edited and into [iconState], which the icon box shows.
 */
class SelectCallback(val kind: Int, private val filters: Filters, private val iconState: State<Any?>) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(icon: String) {
        // The filters are written first; iconState must really be a MutableState, or the cast
        // throws after the filters have already changed.
        filters.icon = icon
        (iconState as MutableState<Any?>).value = icon
    }
}
