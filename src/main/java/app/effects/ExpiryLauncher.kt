package app.effects

import S.e0_2
import w0.C_2

internal class ExpiryLauncher(private val state: e0_2) {
    suspend fun C_2.launch() {
        // Runs the expiry loop inside awaitPointerEventScope with the shared state.
        awaitPointerEventScope { with(ExpiryCheckLoop(state)) { run() } }
    }
}
