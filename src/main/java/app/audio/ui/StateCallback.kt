package app.audio.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Kind 0: shows what [state] (a MutableState<Boolean>) stands for, by setting it to true. */
class StateCallback(private val state: State<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (state as MutableState<Boolean>).value = true
            else -> throw UnsupportedOperationException("StateCallback kind $kind")
        }
    }
}
