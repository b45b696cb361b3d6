package app.audio.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.audio.collection.AudioCollectionViewModel
import app.generated.resources.SharedRes
import channel.Submitter
import org.jetbrains.compose.resources.stringResource

/**
 * A notice dialog driven by [events]: an event shows its text, a null event (the dismissal that
 * the home screen sends) hides it; its button dismisses it the same way.
 */
@Composable
fun DismissDialog(events: Submitter, viewModel: AudioCollectionViewModel) {
    val shown = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(events) {
        events.events.collect { shown.value = it }
    }
    val message = shown.value ?: return
    AlertDialog(
        onDismissRequest = { events.send(null) },
        confirmButton = {
            TextButton(onClick = { events.send(null) }) { Text(stringResource(SharedRes.string("ok"))) }
        },
        text = { Text(message.toString()) }
    )
}
