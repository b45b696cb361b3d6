/*
 * Pairs a Material bottom sheet's state with an observable open flag. open and close only flip
 * that flag, so composables reading isOpen recompose when it changes.
 */
package app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.mutableStateOf

/** An audio sheet's state: whether it is open, and the bottom sheet's own state. */
@OptIn(ExperimentalMaterial3Api::class)
class AudioSheetState(val sheetState: SheetState) {
    val isOpen = mutableStateOf(false)

    fun open() {
        isOpen.value = true
    }

    fun close() {
        isOpen.value = false
    }
}
