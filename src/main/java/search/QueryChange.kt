/*
 * Feeds each new search text to the view model and clears the results when the input is empty.
 */
package search

import androidx.compose.runtime.mutableStateOf
import app.audio.collection.StateCallback

/**
 * Kind 0: the home's typed search. The text goes through the view model's search callback
 * (StateCallback 0: a search starts when characters are added); an emptied field shows no results (as QueryClear does).
 */
class QueryChange(private val viewModel: SearchViewModel, private val kind: Int) : Function1<Any?, Unit> {
    /**
     * Starts empty for each instance and is passed to the callback as the holder of the previous
     * text.
     */
    private val query = mutableStateOf("")

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val text = value as String
                // For the third argument, a previous "rock" and a new "roc" give true, while
                // "rocks" gives false.
                StateCallback(viewModel, 0).invoke(query, text, query.value.startsWith(text))
                if (text.isEmpty()) QueryClear(viewModel, 0)()
            }
            else -> throw UnsupportedOperationException("QueryChange kind $kind")
        }
    }
}
