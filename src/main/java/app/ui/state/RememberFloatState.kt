package app.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember

/** A float state that starts from [initial] and starts over whenever [key1] or [key2] changes. */
@Composable
fun rememberFloatState(key1: Any?, key2: Any?, initial: () -> Float): MutableFloatState =
    remember(key1, key2) { mutableFloatStateOf(initial()) }
