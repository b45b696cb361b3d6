/*
 * Draws a one-line search field that keeps its own text in saveable state and reports it through
 * callbacks. The caller never passes a value in. Edits, the clear button and the search key each
 * read or reset that state before calling out.
 */
package widgets

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource
import app.ui.util.runComposable

/** The search toolbar's text field. */
object SearchField {
    /**
     * The field (on the toolbar's onSurface colour, so its text is in the surface colour) keeps its text: each change goes to [onQueryChange]; its clear button empties it
     * and calls [onClear]; the keyboard's search action hands the text to [onSubmit], or calls
     * [onIdle] when there is none.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        modifier: Modifier, enabled: Boolean, color: Long, onQueryChange: Function1<Any?, Unit>, onClear: Function0<Unit>,
        onIdle: Function0<Unit>, onSubmit: Function1<Any?, Unit>, composer: Composer, changed: Int,
    ) {
        composer.runComposable {
            // The text starts as "" and survives recomposition and activity recreation, so a new
            // field opens showing its hint.
            val text = rememberSaveable { mutableStateOf("") }
            val colors = app.theme.Palette.colorScheme
            // The state is set before onQueryChange runs, so the field already shows the edit. On
            // the search action, "" calls onIdle, while " " or "jazz" goes to onSubmit exactly as
            // typed.
            BasicTextField(
                value = text.value,
                onValueChange = { text.value = it; onQueryChange(it) },
                modifier = modifier,
                singleLine = true,
                textStyle = LocalTextStyle.current.copy(color = colors.surface),
                cursorBrush = SolidColor(colors.primary),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { if (text.value.isEmpty()) onIdle() else onSubmit(text.value) }),
                decorationBox = { field ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.weight(1f)) {
                            // The hint is drawn before field(), so the cursor sits over it. It is
                            // drawn only while the text is empty, at 60% alpha of the text colour.
                            if (text.value.isEmpty()) Text(stringResource(SharedRes.string("search")), color = colors.surface.copy(alpha = 0.6f))
                            field()
                        }
                        if (text.value.isNotEmpty()) {
                            // Setting the state directly bypasses onValueChange, so clearing calls
                            // onClear but never onQueryChange; the empty text also hides this
                            // button and brings back the hint.
                            TextButton(onClick = { text.value = ""; onClear() }) { Text(stringResource(SharedRes.string("clear"))) }
                        }
                    }
                },
            )
        }
    }
}
