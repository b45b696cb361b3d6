/*
 * Resets the shared search results when the field is cleared.
 */
package search

import app.audio.collection.AudioSearchJob

/** Kind 0: the search field was cleared, so the home shows its list again, without results. */
class QueryClear(private val viewModel: SearchViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // This writes a global, so every reader of AudioSearchJob.results sees null.
            0 -> AudioSearchJob.results.value = null
            else -> throw UnsupportedOperationException("QueryClear kind $kind")
        }
    }
}
