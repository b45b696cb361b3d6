/*
 * Runs a search of the device's tracks and publishes the result through one shared Compose state
 * that the search UI reads.
 */
package app.audio.collection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import audio.AudioSearcher
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.Media
import search.SearchOptions

/** Searches the device's tracks for the typed text and publishes what it found in [results]. */
class AudioSearchJob(val query: String) {
    operator fun invoke() {
        // The search runs synchronously on the caller's thread. AudioSearcher is resolved from
        // Koin on each call and given default SearchOptions.
        results.value = GlobalContext.get().get<AudioSearcher>().search(query, SearchOptions())
    }

    /**
     * The state lives in the companion, so every job writes the same state and the last search to
     * finish wins.
     */
    companion object {
        /** The tracks that the last search found; null while the search field is empty. */
        val results: MutableState<List<Media.Audio>?> = mutableStateOf(null)
    }
}
