package app.effects

import S.e0_2
import w0.C_2

internal class ExpiryLauncher(private val state: e0_2) {
    suspend fun C_2.launch() {
        // Runs the expiry loop inside J0 with the shared state.
        J0 { with(ExpiryCheckLoop(state)) { run() } }
    }
}
