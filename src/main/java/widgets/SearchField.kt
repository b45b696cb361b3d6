package widgets

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource

/** The search toolbar's text field. */
object SearchField {
    /**
     * The field keeps its text: each change goes to [onQueryChange]; its clear button empties it
     * and calls [onClear]; the keyboard's search action hands the text to [onSubmit], or calls
     * [onIdle] when there is none.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        modifier: Modifier, enabled: Boolean, color: Long, onQueryChange: Function1<Any?, Unit>, onClear: Function0<Unit>,
        onIdle: Function0<Unit>, onSubmit: Function1<Any?, Unit>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val text = rememberSaveable { mutableStateOf("") }
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it; onQueryChange(it) },
                modifier = modifier,
                placeholder = { Text(stringResource(SharedRes.string("search"))) },
                trailingIcon = if (text.value.isEmpty()) null else ({
                    TextButton(onClick = { text.value = ""; onClear() }) { Text(stringResource(SharedRes.string("clear"))) }
                }),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { if (text.value.isEmpty()) onIdle() else onSubmit(text.value) }),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
