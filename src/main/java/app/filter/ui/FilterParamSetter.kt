/*
 * All four outcome callbacks end in finish, which writes results and then sets loading to false,
 * so whichever outcome arrives, the dialog leaves its loading state.
 */
package app.filter.ui

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import lyrics.model.LyricsDto

/**
 * Takes what LyricsSearchJob finds into the lyrics dialog's states: [results] gets the list of
 * found lyrics (empty when nothing matched, null when the search failed) and [loading] goes back
 * to false. [kind] is the case the caller names (17, the lyrics search).
 */
class FilterParamSetter(
    private val results: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val kind: Int
) {
    /**
     * A single found lyric still becomes a one-item list, so results holds a list for every
     * success.
     */
    fun onLyricsFound(lyrics: LyricsDto) = finish(persistentListOf(lyrics))

    fun onSearchResults(lyrics: List<LyricsDto>) = finish(lyrics.toImmutableList())

    fun onNotFound() = finish(persistentListOf<LyricsDto>())

    fun onFailure() = finish(null)

    private fun finish(found: Any?) {
        results.value = found
        loading.value = false
    }
}
