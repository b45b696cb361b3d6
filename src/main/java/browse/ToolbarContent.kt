/*
 * Draws the search toolbar's pinned text button as a composable lambda that is called with a raw
 * composer and change mask. Only kind 5 is handled. The button's click calls onBack, its modifier
 * comes from the scope's pin(), and its label is the shared "search" string.
 */
package browse

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource
import search.SearchViewModel
import widgets.ToolbarScaffoldScope
import app.ui.util.runComposable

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
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The kind is checked before anything is composed, so a wrong kind fails without emitting
        // UI.
        if (kind != 5) throw UnsupportedOperationException("ToolbarContent kind $kind")
        (composer as Composer).runComposable {
            // with(scope) brings the toolbar scope's pin() into reach for the button's modifier.
            TextButton(onClick = { onBack() }, modifier = with(scope) { Modifier.pin() }) {
                Text(stringResource(SharedRes.string("search")))
            }
        }
        return Unit
    }
}
