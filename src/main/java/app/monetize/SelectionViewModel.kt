/*
 * Holds two Compose snapshot states: an untyped eventChannel that productLoadCoroutine fills with
 * the item list, and the selected item.
 */
package app.monetize

import S.S_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.ads.consent.Item

class SelectionViewModel : ViewModel() {
    /** A state holding null at first, which ProductLoadCoroutine fills. */
    val eventChannel = mutableStateOf<Any?>(null)
    /**
     * The mutation policy comes from S_2.q and is cast unchecked to a policy for Item values.
     */
    @Suppress("UNCHECKED_CAST")
    val selectedItemState: MutableState<Item?> = mutableStateOf(null, S_2.q as androidx.compose.runtime.SnapshotMutationPolicy<Item?>)
    /**
     * Reads and writes go through selectedItemState, so observers of that state see every
     * assignment.
     */
    var selectedItem: Item? by selectedItemState
}
