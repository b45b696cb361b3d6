package app.effects

import w0.A_2
import w0.i_2

internal class ActionLoop {
    suspend fun A_2.run() {
        // Each pass awaits the next event batch and runs every action in it before waiting again.
        var state = awaitPointerEvent(i_2.Initial)
        while (true) {
            val actions = state.changes
            for (action in actions) {
                action.consume()
            }
            state = awaitPointerEvent(i_2.Initial)
        }
    }
}
