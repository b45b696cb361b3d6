package app.audio.ui

import androidx.compose.runtime.MutableState

/** Writes the value it is handed into [state] (AudioItemContent kind 1 builds it with kind 14 for the row's mark). */
@Suppress("UNUSED_PARAMETER")
class ValueCallback(private val state: MutableState<Boolean>, kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
