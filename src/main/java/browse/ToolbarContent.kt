package browse

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource
import search.SearchViewModel
import widgets.ToolbarScaffoldScope

/**
 * Kind 5: the search toolbar's pinned button, which stays when the toolbar collapses: it opens the
 * library search ([onBack], the home's onNavigateToSearch).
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
            TextButton(onClick = { onBack() }, modifier = with(scope) { Modifier.pin() }) {
                Text(stringResource(SharedRes.string("search")))
            }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
