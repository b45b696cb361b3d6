/*
 * Pairs a ToolbarState with an observable Int state seeded from initialValue.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ToolbarStateHolder(val toolbarState: ToolbarState, initialValue: Int) {

    val state: MutableState<Int> = mutableStateOf(initialValue)
}
