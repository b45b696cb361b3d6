/*
 * Builds the options part of a notice: a title from the dialog_options_title resource, then
 * NoticeOptions inside a PaddedColumn, with onSelect passed straight through.
 */
package app.audio.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.dialog_options_title
import app.ui2.NoticeComponents
import org.jetbrains.compose.resources.stringResource

// DialogActionContent.kt's DialogOptionsContent, moved here unchanged: it lists NoticeOptions, which
// the first commit holds under no name (nor which options it offers), and nothing calls it. Not
// compiled.
class DialogActionContentParts {
@Composable
fun NoticeComponents.DialogOptionsContent(
    onSelect: (String) -> Unit
) {
    NoticeText(stringResource(Res.string.dialog_options_title))
    // Zero horizontal padding lets the options span the full notice width.
    PaddedColumn(PaddingValues(horizontal = 0.dp)) {
        // onSelect is forwarded untouched, and nothing here acts on the selected string itself.
        NoticeOptions(onSelect)
    }
}
}
