package app.effects

import w0.C_2

internal class ContextLauncher {
    suspend fun C_2.launch() {
        // Runs the action loop inside awaitPointerEventScope on this receiver.
        awaitPointerEventScope { with(ActionLoop()) { run() } }
    }
}
