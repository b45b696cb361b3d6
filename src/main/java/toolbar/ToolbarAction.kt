/*
 * Composes, for kind 2 only, a Text showing the plural tracks string for the current search result
 * count; scope and viewModel are held but not read here.
 */
package toolbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.audio.collection.AudioSearchJob
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.pluralStringResource
import search.SearchViewModel
import widgets.ToolbarScaffoldScope
import app.ui.util.runComposable

/** Kind 2: the search toolbar's count of the tracks that the search found, while it shows them. */
class ToolbarAction(private val kind: Int, private val scope: ToolbarScaffoldScope, private val viewModel: SearchViewModel) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Any other kind throws, so only kind 2 may be built and invoked.
        if (kind != 2) throw UnsupportedOperationException("ToolbarAction kind $kind")
        (composer as Composer).runComposable {
            val found = AudioSearchJob.results.value
            // Reading results.value during composition makes a change to it recompose this. A null
            // or empty result shows nothing; with 3 results the plural form for 3 is chosen, and 3
            // is also its format argument.
            if (!found.isNullOrEmpty()) Text(pluralStringResource(SharedRes.plural("tracks"), found.size, found.size))
        }
        return Unit
    }
}
