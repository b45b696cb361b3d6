/*
 * Process-wide slots shared by the loader and the notice: the confirm action starts as a no-op,
 * text starts null, and the flow's one-slot extra buffer lets one emission pass without
 * suspending.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The message that `a_2.r` loads to be confirmed: its text, the action that confirming it runs,
 * and the flow that tells the notice host each newly loaded text.
 */
object LoadedStringState {
    @JvmField
    var formatterProvider: () -> Any? = {}

    @JvmField
    val text: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val observer = MutableSharedFlow<String?>(extraBufferCapacity = 1)
}
