package app.effects

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableLongState
internal class ExpiryLauncher(private val state: MutableLongState) {
    suspend fun PointerInputScope.launch() {
        // Runs the expiry loop inside awaitPointerEventScope with the shared state.
        awaitPointerEventScope { with(ExpiryCheckLoop(state)) { run() } }
    }
}
