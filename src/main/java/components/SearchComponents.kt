/*
 * A screen header that stacks a row with a back button and title over a field slot. Also the
 * library search field, which keeps its text locally and starts a LoadAudioCollection run in the
 * view model's scope on every edit.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.stringResource
import app.audio6.AudioViewModel
import app.audio6.LoadAudioCollection
import app.generated.resources.SharedRes
import kotlinx.coroutines.launch

/**
 * A screen's header: its back button, its title and its field. [background] and [contentColor] are
 * packed colours, 0 for the theme's; [icon] and [modifier] may be null.
 */
@Composable
fun Header(
    title: @Composable () -> Unit,
    field: @Composable () -> Unit,
    background: Long,
    contentColor: Long,
    icon: Any?,
    onBack: () -> Unit,
    modifier: Modifier?
) {
    // A null modifier gives full width. A caller's modifier replaces that, so the caller sets the
    // width itself.
    Column(modifier ?: Modifier.fillMaxWidth()) {
        Row {
            TextButton(onClick = onBack) { Text(stringResource(SharedRes.string("back"))) }
            title()
        }
        field()
    }
}

/** The library search's field: each change searches the device's tracks for the text. */
@Composable
internal fun SearchField(viewModel: AudioViewModel) {
    // Uses remember, not rememberSaveable, so the text is lost when the field leaves the
    // composition or the activity is recreated.
    val text = remember { mutableStateOf("") }
    // Each change launches its own run with that text, even when the text matches the last one.
    OutlinedTextField(
        value = text.value,
        onValueChange = {
            text.value = it
            viewModel.scope.launch { LoadAudioCollection(viewModel, it)() }
        },
        placeholder = { Text(stringResource(SharedRes.string("search"))) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth()
    )
}
