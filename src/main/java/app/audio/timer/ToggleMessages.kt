package app.audio.timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui3.Toast2

/** The toasts of the sleep timer's toggle. */
object ToggleMessages {
    val enabled: @Composable Toast2.() -> Unit = { showText("Sleep timer on", currentComposer, 0) }
    val disabled: @Composable Toast2.() -> Unit = { showText("Sleep timer off", currentComposer, 0) }
}
