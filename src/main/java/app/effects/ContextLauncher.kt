package app.effects

import androidx.compose.ui.input.pointer.PointerInputScope

internal class ContextLauncher {
    suspend fun PointerInputScope.launch() {
        // Runs the action loop inside awaitPointerEventScope on this receiver.
        awaitPointerEventScope { with(ActionLoop()) { run() } }
    }
}
