/*
 * Only kind 17 is handled, and any other kind throws. The search job starts in the view model's
 * scope. The toolbar collapse is launched there as a separate coroutine, so it runs after invoke
 * returns and does not wait for the search. first must be a SearchViewModel and second a
 * ToolbarState.
 */
package actions

import androidx.lifecycle.viewModelScope
import app.audio.collection.AudioSearchJob
import app.common.AppNavigator
import kotlinx.coroutines.launch
import search.SearchViewModel
import widgets.ToolbarState

/** Kind 17: the search toolbar's submit; the text is searched now and the toolbar collapses. */
class PairAction(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            17 -> {
                val viewModel = first as SearchViewModel
                AppNavigator.startSearchJob(viewModel.viewModelScope, AudioSearchJob(value as String))
                viewModel.viewModelScope.launch { (second as ToolbarState).toolbarState.collapse() }
            }
            else -> throw UnsupportedOperationException("PairAction kind $kind")
        }
    }
}
