package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A state that starts from [init] and starts over from it whenever [key] changes. */
@Composable
fun <T> rememberObservedState(key: Any?, init: () -> T): MutableState<T> = remember(key) { mutableStateOf(init()) }

/** A section of the filter controls: its content centred across the full width. */
@Composable
fun SectionContent(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { content() }
}
