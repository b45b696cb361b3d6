package browse

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.audio.collection.AudioSearchJob
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource
import search.SearchViewModel
import widgets.ToolbarScaffoldScope

/**
 * Kind 5: the search toolbar's back button, pinned, while the home shows a search's results: it
 * leaves the results and calls [onBack].
 */
class ToolbarContent(
    private val scope: ToolbarScaffoldScope,
    private val viewModel: SearchViewModel,
    private val onBack: Function0<Unit>,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind != 5) throw UnsupportedOperationException("ToolbarContent kind $kind")
        val body: @Composable () -> Unit = {
            if (AudioSearchJob.results.value != null) {
                TextButton(onClick = { AudioSearchJob.results.value = null; onBack() }, modifier = with(scope) { Modifier.pin() }) {
                    Text(stringResource(SharedRes.string("back")))
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
