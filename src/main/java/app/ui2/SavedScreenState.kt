/*
 * Bundles one screen's flags and fields; only selected is Compose state, so writing text, error or
 * progress alone triggers no recomposition.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A screen's saved state as StateSaver0 keeps it: enabled and visible, whether it is selected, its
 * text, an error text (none at first) and a progress.
 */
class SavedScreenState(val enabled: Boolean, val visible: Boolean) {
    val selected: MutableState<Boolean> = mutableStateOf(false)
    var text: String = ""
    var error: String? = null
    var progress: Float = 0f
}
